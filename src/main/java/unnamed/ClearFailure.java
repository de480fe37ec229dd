/*
 * A checked exception carrying the message of a failed credential clear.
 */
package unnamed;

/** Clearing the stored credentials failed. */
public final class ClearFailure extends Exception {
    public ClearFailure(String message) {
        super(message);
    }
}
