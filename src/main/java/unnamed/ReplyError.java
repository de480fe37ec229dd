/*
 * An unchecked error that carries a reply code alongside the message passed to RuntimeException.
 */
package unnamed;

/** An error reply: its code and message. */
public final class ReplyError extends RuntimeException {
    public final String code;

    public ReplyError(String code, String message) {
        super(message);
        this.code = code;
    }
}
