package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a collector's emit: m holds the result it resumes with, o the label (its top bit marks a
 * resumption), k the context. Resuming calls emit again, which continues from the label.
 */
public final class ku extends ContinuationImpl {
    public final ei0 owner;
    public final CoroutineContext k;
    public Object m;
    public int o;

    public ku(ei0 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.k = completion.getContext();
    }

    @Override
    protected Object invokeSuspend(Object result) {
        m = result;
        o |= Integer.MIN_VALUE;
        return owner.g(null, this);
    }
}
