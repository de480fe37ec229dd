package unnamed;

public abstract class HashUtils {
    /** A builder started with a line's keyword, time and separator. */
    public static StringBuilder startLine(String keyword, long time, String separator) {
        return new StringBuilder().append(keyword).append(time).append(separator);
    }
}
