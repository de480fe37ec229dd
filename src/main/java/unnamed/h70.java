package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/** A continuation to resume on its dispatcher m with the value o; l is the resume mode. */
public final class h70 implements Runnable {
    public final CoroutineDispatcher m;
    public final Continuation<Object> continuation;
    public Object o;
    public int l;

    public h70(CoroutineDispatcher m, Continuation<Object> continuation) {
        this.m = m;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeWith(o);
    }
}
