/*
 * One-argument callback whose action is picked by mode, returning UnitValue.INSTANCE in every
 * case.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;

public final class ContinuationFunction extends FunctionBase implements UnaryFunction {
   public final int mode;
   public final Object owner;
   public final Object target;

   public ContinuationFunction(int mode, Object owner, Object target) {
      super(1);
      this.mode = mode;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final Object apply(Object obj) {
      switch (mode) {
         case 0:
            // Mode 0 cancels the owning job, then offers the payload to the channel without
            // suspending.
            EventPayload result = (EventPayload) obj;
            ((Job) owner).cancel(null);
            ((SendChannel) target).offer(result);
            return UnitValue.INSTANCE;
         default:
            // Default mode records a StoppedException's reason first, then cancels the future with
            // cancel(false), which does not interrupt a running task, whatever the throwable.
            Throwable throwable = (Throwable) obj;
            if (throwable instanceof StoppedException) {
               WorkerInfo info = (WorkerInfo) owner;
               int reason = ((StoppedException) throwable).reason;
               // The reason is stored only while stopReason still holds -256, so the first
               // recorded reason is kept.
               info.stopReason.compareAndSet(-256, reason);
            }

            ((Future) target).cancel(false);

            return UnitValue.INSTANCE;

      }
   }
}
