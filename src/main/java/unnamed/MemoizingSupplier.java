/*
 * Calls the delegate until one call succeeds and returns the cached value afterwards, with
 * sentinel in delegate marking that value is set.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
   public static final SentinelSupplier sentinel = new SentinelSupplier(3);
   public Object value;
   public final Object lock = new Object();
   public volatile ValueSupplier delegate;

   public MemoizingSupplier(ValueSupplier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      // The volatile read skips the lock once memoized, and the recheck inside the lock keeps a
      // second thread from calling the delegate again.
      if (this.delegate != sentinel) {
         synchronized(lock) {
            if (delegate != sentinel) {
               Object obj = delegate.get();
               // value is written before the volatile write of sentinel, so a thread reading
               // sentinel also sees value; if get throws, delegate stays and the next call
               // retries.
               this.value = obj;
               this.delegate = sentinel;
               return obj;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object current = this.delegate;
      Object shown;
      if (current == sentinel) {
         shown = "<supplier that returned " + this.value + ">";
      } else {
         shown = current;
      }

      return "Suppliers.memoize(" + shown + ")";
   }
}
