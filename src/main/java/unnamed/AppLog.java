/*
 * Passes each tagged warning to Result.warn, unchanged.
 */
package unnamed;

/** The device SDK log. */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message) {
        Result.warn(tag, message);
    }
}
