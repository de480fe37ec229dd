/*
 * Base for two-argument suspend lambdas; it only passes arity and completion on to SuspendLambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A compiled suspend lambda of arity two: create binds it, invokeSuspend runs it. */
public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
