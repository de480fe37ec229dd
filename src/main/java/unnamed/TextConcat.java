/*
 * A static-only helper: appendInt passes its value and prefix straight on to
 * StringUtils.concatInt.
 */
package unnamed;

/** Text building helpers. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String appendInt(int value, String prefix) {
        return StringUtils.concatInt(value, prefix);
    }
}
