/*
 * Base checked exception whose constructors pass a message, a cause or both to Exception. The
 * CharSequence form keeps only the message text.
 */
package unnamed;

public abstract class CodecException extends Exception {
   public CodecException(CharSequence message, String detail) {
      super(message != null ? message.toString() : null);
   }

   public CodecException(String message) {
      super(message);
   }

   public CodecException(String message, Throwable cause) {
      super(message, cause);
   }

   public CodecException(Throwable cause) {
      super(cause);
   }
}
