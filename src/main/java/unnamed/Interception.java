/*
 * Returns what a dispatcher would resume. It asks the Kotlin runtime for the intercepted
 * continuation. When that differs from the original and the context's interceptor is a
 * CoroutineDispatcher, the original continuation is wrapped in a DispatchedContinuation; otherwise
 * the runtime's result is returned unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/** The continuation as its dispatcher resumes it: a DispatchedContinuation when a dispatcher intercepts it. */
public final class Interception {
    private Interception() {
    }

    public static Object intercepted(Continuation continuation) {
        Object intercepted = IntrinsicsKt.intercepted(continuation);
        Object interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        // With no interceptor the runtime hands back the continuation itself, so the check fails
        // and that same continuation is returned.
        if (intercepted != continuation && interceptor instanceof CoroutineDispatcher) {
            return new DispatchedContinuation((CoroutineDispatcher) interceptor, continuation);
        }
        return intercepted;
    }
}
