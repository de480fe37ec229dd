package unnamed;

import java.io.Serializable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The base of a compiled suspend lambda: f starts it (invoke), h binds a fresh copy to a completion (create),
 * and k is the body's state machine (invokeSuspend), which may answer COROUTINE_SUSPENDED and resume later.
 */
public abstract class om2 implements Continuation<Object>, Function2, Serializable {
    public final int arity;
    public final Continuation<Object> completion;

    protected om2(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object f(Object receiver, Object completion);

    public abstract Continuation h(Continuation completion, Object value);

    public abstract Object k(Object result);

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return f(receiver, completion);
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /** Runs the body again with the result it waited for, and hands its outcome on unless it waits again. */
    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = k(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }
        completion.resumeWith(outcome);
    }
}
