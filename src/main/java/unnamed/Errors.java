/*
 * fail passes its message on to Check.error, while report throws a checked
 * GeneralSecurityException that callers must declare or catch.
 */
package unnamed;

/** Failures of broken rules. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        Check.error(message);
    }

    /** A security check that failed. */
    public static void report(String message) throws java.security.GeneralSecurityException {
        throw new java.security.GeneralSecurityException(message);
    }
}
