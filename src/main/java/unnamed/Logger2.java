package unnamed;

/** Failure for a branch that a message's method switch does not serve. */
public final class Logger2 {
    private Logger2() {
    }

    public static void unreachable() {
        throw new UnsupportedOperationException();
    }
}
