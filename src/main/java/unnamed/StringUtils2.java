package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public abstract class StringUtils2 {
    /** The parts between any of the delimiters, empty ones kept. */
    public static List<String> split(String text, String[] delimiters) {
        StringBuilder pattern = new StringBuilder();
        for (String delimiter : delimiters) {
            if (pattern.length() > 0) {
                pattern.append('|');
            }
            pattern.append(Pattern.quote(delimiter));
        }
        return Arrays.asList(text.split(pattern.toString(), -1));
    }

    /** Whether the text is empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
