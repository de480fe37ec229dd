/*
 * A Kotlin coroutine continuation that, on resumption, stores the result, sets the top bit of
 * resultState and calls suspendFunction.execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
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
      // OR-ing in -2147483648 (0x80000000) sets only the sign bit and leaves the lower 31 bits of
      // resultState unchanged.
      this.resultState |= -2147483648;
      return this.suspendFunction.execute(null, this);
   }
}
