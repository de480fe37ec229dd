package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public abstract class Closeables {
    /** Closes after a failure: an exception from close is added to the failure as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
