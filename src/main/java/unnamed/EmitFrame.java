/*
 * Holds a suspended emit's state, so that resuming re-enters CompiledFlowCollector.emitOrSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a collector's emit: result holds what it resumes with, label the step (its top bit marks a
 * resumption), context the context. Resuming calls emit again, which continues from the label.
 */
public final class EmitFrame extends ContinuationImpl {
    public final CompiledFlowCollector owner;
    public final CoroutineContext context;
    public Object result;
    public int label;

    public EmitFrame(CompiledFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.context = completion.getContext();
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Example: label 1 becomes 0x80000001 (Integer.MIN_VALUE | 1), and the low bits still hold
        // the step.
        label |= Integer.MIN_VALUE;
        // The frame itself is passed, carrying result and label into the call.
        return owner.emitOrSuspend(null, this);
    }
}
