package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/** The continuation as its dispatcher resumes it: an h70 when a dispatcher intercepts it. */
public final class zs2 {
    private zs2() {
    }

    public static Object o(Continuation continuation) {
        Object intercepted = IntrinsicsKt.intercepted(continuation);
        Object interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        if (intercepted != continuation && interceptor instanceof CoroutineDispatcher) {
            return new h70((CoroutineDispatcher) interceptor, continuation);
        }
        return intercepted;
    }
}
