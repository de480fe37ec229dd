package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/** Delay and cancellation checks for compiled coroutines. */
public final class q60 {
    private q60() {
    }

    /** Waits ms milliseconds. */
    public static Object s(long ms, Continuation continuation) {
        return DelayKt.delay(ms, continuation);
    }

    /** Throws if the context's job is cancelled. */
    public static void v(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
