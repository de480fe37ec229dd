/*
 * Holds precondition helpers: fail and checkState throw IllegalStateException, and checkArgument
 * passes the condition to ArgumentChecks.
 */
package unnamed;

/** Checks that fail with IllegalStateException. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Check.error(message);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            // This exception is thrown without a message.
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        ArgumentChecks.require(condition);
    }
}
