package unnamed;

/** Failure for a branch that a message's method switch does not serve; the device SDK's error log. */
public final class Logger2 {
    private Logger2() {
    }

    /** The device SDK's log. */
    public static void error(String tag, String message) {
        AppLogger.INSTANCE.error(tag, message);
    }

    public static void warn(String tag, String message) {
        Result.warn(tag, message);
    }

    public static void unreachable() {
        throw new UnsupportedOperationException();
    }
}
