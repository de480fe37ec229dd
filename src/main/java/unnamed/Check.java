package unnamed;

public abstract class Check {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check: throws IllegalStateException with the message. */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    /** A message's method switch met a method it does not serve. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void k() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unexpectedCase() {
        throw new UnsupportedOperationException();
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /** A broken rule: fails with IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
