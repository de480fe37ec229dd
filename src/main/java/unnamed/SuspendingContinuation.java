/*
 * Continuation for HealthConnectPlugin.readExerciseSessions. On resume it stores the result, sets
 * the label's sign bit to mark a resumed call, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HealthConnectPlugin owner;

    public SuspendingContinuation(HealthConnectPlugin healthConnectPlugin, Continuation continuation) {
        super(continuation);
        this.owner = healthConnectPlugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HealthConnectPlugin.readExerciseSessions(this.owner, 0L, null, this);
    }
}
