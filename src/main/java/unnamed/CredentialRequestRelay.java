/*
 * Holds a get-credential request's callback so that the outcome can reach it later through
 * getCallback.
 */
package unnamed;

/** Hands a get-credential request outcome to its callback. */
public final class CredentialRequestRelay {
    private final CredentialCallback callback;

    public CredentialRequestRelay(CredentialCallback callback) {
        this.callback = callback;
    }

    public CredentialCallback getCallback() {
        return callback;
    }
}
