package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend lambda under its short names: f starts it (invoke), h binds a copy (create), k is the body (invokeSuspend). */
public abstract class om2 extends SuspendLambda implements Function2 {
    protected om2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object f(Object receiver, Object completion);

    public abstract Continuation h(Continuation completion, Object value);

    public abstract Object k(Object result);

    /** The coroutine's context. */
    public final kotlin.coroutines.CoroutineContext getK() {
        return getContext();
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return f(receiver, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return h(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return k(result);
    }
}
