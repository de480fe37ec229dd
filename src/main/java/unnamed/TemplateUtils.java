/*
 * Literal substitution through String.replace: the placeholder is plain text, not a pattern, and
 * every occurrence is replaced.
 */
package unnamed;

public abstract class TemplateUtils {
    /** The text with each occurrence of the placeholder replaced. */
    public static String replace(String text, String placeholder, String value) {
        return text.replace(placeholder, value);
    }
}
