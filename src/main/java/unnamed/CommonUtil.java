/*
 * Shared statics: one zero-length byte array, an audio manager that is set lazily and read across
 * threads, and a state check handed on to Checks.
 */
package unnamed;

/** Shared constants and checks. */
public final class CommonUtil {
    /** The empty byte array every caller may share. */
    public static final byte[] SHARED_BYTES = new byte[0];

    private CommonUtil() {
    }

    /** The audio manager, once a player has looked it up. */
    public static volatile android.media.AudioManager audioManager;

    public static void checkState(boolean condition) {
        Checks.checkState(condition);
    }
}
