package unnamed;

/** Checks that fail with IllegalStateException. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        Check.error(message);
    }
}
