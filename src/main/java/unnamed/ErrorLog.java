package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class ErrorLog {
    /** Fails on a value that none of the branches covers. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
