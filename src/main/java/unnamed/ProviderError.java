/*
 * A credential error with a fixed provider-exception type string and the caller's message.
 */
package unnamed;

/** The credential provider failed. */
public final class ProviderError extends CredentialError {
    public ProviderError(String message) {
        super("androidx.credentials.TYPE_PROVIDER_EXCEPTION", message);
    }
}
