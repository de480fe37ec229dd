/*
 * Lets only the transform for the newest upstream value run. The MutableRef holds the Job of the
 * transform now running and is shared by every emit: each emit cancels that Job, suspends until it
 * has ended, then launches the new transform and stores its Job back. One emit has to finish
 * before the next can see the new Job.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The upstream collector of a latest-value transform: each value cancels the transform still running for the
 * value before, waits for it to end, and starts the transform of the new value in the scope. Its emit is a state
 * machine over a SuspendContinuation (state 1: waiting for the cancelled transform).
 */
public final class SyncTask implements FlowCollector<Object> {
    public final MutableRef<Job> previous;
    public final CoroutineScope scope;
    public final SyncServices source;
    public final FlowCollector<Object> action;

    public SyncTask(MutableRef<Job> previous, CoroutineScope scope, SyncServices source, FlowCollector<Object> action) {
        this.previous = previous;
        this.scope = scope;
        this.source = source;
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return execute(value, (Continuation) completion);
    }

    public Object execute(Object value, Continuation completion) {
        SuspendContinuation frame;
        // A SuspendContinuation with the sign bit set in resultState is taken as this call's own
        // frame coming back, so the bit is cleared and the frame reused; any other continuation is
        // wrapped in a new frame.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).resultState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.resultState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, completion);
        }
        switch (frame.resultState) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                Job running = previous.value;
                if (running != null) {
                    running.cancel(new CancellationException("Child of the scoped flow was cancelled"));
                    // The value is saved in the frame because after a suspension the method is
                    // entered again with the frame, and case 1 reads the value back from there.
                    frame.pendingValue = value;
                    frame.delegate = this;
                    frame.resultState = 1;
                    // If join ends without suspending, control falls through to the break and the
                    // launch happens at once; otherwise the resume re-enters in state 1.
                    if (running.join(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                value = frame.pendingValue;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SyncCoroutine transform = new SyncCoroutine(source, action, value);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block = transform::invoke;
        // Storing the Job is what lets the next emit cancel it; UNDISPATCHED runs the transform on
        // this thread up to its first suspension before launch returns.
        previous.value = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
        return Unit.INSTANCE;
    }
}
