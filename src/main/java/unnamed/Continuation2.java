package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend function written as a state machine: resuming it runs invokeSuspend, which calls the
 * function again with this frame, and the function's outcome goes to the completion.
 */
public abstract class Continuation2 extends ContinuationImpl {
    protected Continuation2(Continuation completion) {
        super(completion);
    }
}
