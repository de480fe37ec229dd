/*
 * A checked exception that wraps a cause with a failure type and an error code, both fixed at
 * construction.
 */
package unnamed;

/** A player's failure: its type (2: unexpected), cause and error code (1003: timeout). */
public final class PlaybackFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackFailure(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
