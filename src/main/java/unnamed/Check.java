/*
 * Holds static failure helpers. error, log and fail(message) throw IllegalStateException, fail()
 * throws UnsupportedOperationException, and unreachable passes to ErrorLog.
 */
package unnamed;

public abstract class Check {
    /**
     * Every helper here and in Checks that takes a message ends at this throw.
     */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check: throws IllegalStateException with the message. */
    public static void log(String message) {
        error(message);
    }

    /** A message's method switch met a method it does not serve. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    /** A broken rule: fails with IllegalStateException. */
    public static void fail(String message) {
        error(message);
    }

    public static void unreachable() {
        ErrorLog.unreachable();
    }
}
