package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
   public Object pendingValue;
   public SyncTask delegate;
   public Object result;
   public int resultState;
   public final SyncTask suspendFunction;

   public SuspendContinuation(SyncTask continuation, Continuation caller) {
      super(caller);
      this.suspendFunction = continuation;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= -2147483648;
      return this.suspendFunction.execute(null, this);
   }
}
