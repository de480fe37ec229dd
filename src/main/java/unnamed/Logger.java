/*
 * Static helpers. error always throws IllegalArgumentException and never returns. debug forwards
 * to Result.log, and report forwards to Result.warn, always under the tag "Loop".
 */
package unnamed;

/** Failure helpers of the bundled libraries. */
public final class Logger {
    private Logger() {
    }

    /** A rejected argument. */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A debug line of the device SDK's log. */
    public static void debug(String tag, String message) {
        Result.log(tag, message);
    }

    /** A warning of the device SDK's log. */
    public static void report(String message) {
        Result.warn("Loop", message);
    }
}
