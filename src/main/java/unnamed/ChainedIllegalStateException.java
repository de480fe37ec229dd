/*
 * An IllegalStateException that adds no behavior and offers its parent's no-argument, message, and
 * message-with-cause constructors.
 */
package unnamed;

public final class ChainedIllegalStateException extends IllegalStateException {
   public ChainedIllegalStateException() {
   }

   public ChainedIllegalStateException(String message) {
      super(message);
   }

   public ChainedIllegalStateException(String message, Throwable cause) {
      super(message, cause);
   }
}
