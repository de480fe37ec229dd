/*
 * Wraps kotlin.Result helpers for code that handles raw resume values. failure builds a failed
 * value from a throwable, and throwOnFailure rethrows such a value but simply returns on success.
 */
package unnamed;

import kotlin.ResultKt;

/** Rethrows the failure a coroutine was resumed with. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** What a coroutine is resumed with when the call it waited for failed. */
    public static Object failure(Throwable failure) {
        return ResultKt.createFailure(failure);
    }
}
