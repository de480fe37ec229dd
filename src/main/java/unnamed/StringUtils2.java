package unnamed;

public abstract class StringUtils2 {
    /** Whether the text is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
