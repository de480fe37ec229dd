package unnamed;

/** Fails a coroutine resumed at a step it does not have. */
public final class y5 {
    private y5() {
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
