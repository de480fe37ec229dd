package unnamed;

/** Shared constants and checks. */
public final class CommonUtil {
    /** The empty byte array every caller may share. */
    public static final byte[] SHARED_BYTES = new byte[0];

    private CommonUtil() {
    }
}
