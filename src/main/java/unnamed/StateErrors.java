package unnamed;

/** Failures of broken states. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void raise() {
        throw new IllegalStateException();
    }
}
