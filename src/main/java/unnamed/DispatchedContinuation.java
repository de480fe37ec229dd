/*
 * A Runnable that a dispatcher can execute to resume continuation with result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/** A continuation to resume on its dispatcher with the result; resumeMode is the resume mode. */
public final class DispatchedContinuation implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> continuation;
    public Object result;
    public int resumeMode;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<Object> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // Resumes on whichever thread runs this, so result must be set first; a Result failure
        // value resumes with its exception.
        continuation.resumeWith(result);
    }
}
