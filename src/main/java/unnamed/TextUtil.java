/*
 * Case-insensitive string equality that also accepts nulls.
 */
package unnamed;

/** Text comparisons. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Equal apart from case; two nulls match. */
    public static boolean matches(String first, String second) {
        // A non-null first never matches a null second, because equalsIgnoreCase returns false for
        // null.
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
