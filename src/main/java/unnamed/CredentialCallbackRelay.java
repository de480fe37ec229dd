/*
 * Holds a create-credential request's callback so that the outcome can reach it later through
 * getCallback.
 */
package unnamed;

/** Hands a create-credential request outcome to its callback. */
public final class CredentialCallbackRelay {
    private final CredentialCallback callback;

    public CredentialCallbackRelay(CredentialCallback callback) {
        this.callback = callback;
    }

    public CredentialCallback getCallback() {
        return callback;
    }
}
