package unnamed;

public abstract class Check {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check: throws IllegalStateException with the message. */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
