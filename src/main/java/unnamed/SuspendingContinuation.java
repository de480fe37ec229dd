package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final HealthConnectPlugin owner;

    public SuspendingContinuation(HealthConnectPlugin healthConnectPlugin, Continuation continuation) {
        super(continuation);
        this.owner = healthConnectPlugin;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HealthConnectPlugin.readExerciseSessions(this.owner, 0L, null, this);
    }
}
