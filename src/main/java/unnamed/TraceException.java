/*
 * A checked exception with an optional message and no cause, so callers must catch or declare it.
 */
package unnamed;

/** A failure with a message, raised by the bundled libraries' checks. */
public class TraceException extends Exception {
    public TraceException() {
        super();
    }

    public TraceException(String message) {
        super(message);
    }
}
