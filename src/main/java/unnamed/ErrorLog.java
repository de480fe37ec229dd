/*
 * Static helpers that end a failing branch by throwing an exception that fits the failure: an
 * unmatched when branch, a wrapped cause, a rejected argument, an unreachable state or a null.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Never instantiated in this code; every member is static.
 */
public abstract class ErrorLog {
    /** Fails on a value that none of the branches covers. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void error(String message) {
        Check.error(message);
    }

    /** A failure of a call on the caller's behalf: thrown on with its cause. */
    public static void report(String message, Throwable cause) {
        // The cause is kept, so its stack trace shows beneath this message.
        throw new RuntimeException(message, cause);
    }

    /** A rejected argument or value. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A branch that no value reaches. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** A value that may not be null was null. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** A value that none of the branches covers. */
    public static void fail() {
        // Behaves like noWhenBranchMatched, as a no-argument overload of fail.
        noWhenBranchMatched();
    }
}
