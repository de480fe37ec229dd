/*
 * Exception carrying the error's type string beside the standard message.
 */
package unnamed;

/** A credential request failed: its type and message. */
public class CredentialError extends Exception {
    public final String type;

    public CredentialError(String type, String message) {
        super(message);
        this.type = type;
    }
}
