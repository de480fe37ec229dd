package unnamed;

/** String building helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hash: (hash + the text's hash) * multiplier. */
    public static int accumulateHash(String text, int hash, int multiplier) {
        return HashUtils.accumulateHash(text, hash, multiplier);
    }

    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }
}
