/*
 * Creates threads whose names join one of two prefixes, chosen by the named flag, with a counter
 * that starts at 1 and rises by one for each thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
   public final boolean named;
   public final AtomicInteger counter;

   @Override
   public final Thread newThread(Runnable runnable) {
      // getClass() throws NullPointerException for a null runnable before any thread is built.
      runnable.getClass();
      boolean named = this.named;
      String prefix;
      if (named) {
         prefix = "WM.task-";
      } else {
         prefix = "androidx.work-";
      }

      // incrementAndGet keeps numbers unique within a factory, even when threads are requested
      // concurrently.
      return new Thread(runnable, prefix + this.counter.incrementAndGet());
   }

   public WorkThreadFactory(boolean named) {
      this.named = named;
      this.counter = new AtomicInteger(0);
   }
}
