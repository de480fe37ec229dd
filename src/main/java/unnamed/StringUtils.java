package unnamed;

/** String building helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
