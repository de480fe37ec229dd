/*
 * Pairs AES-CMAC parameters with the secret key bytes; neither is checked here.
 */
package unnamed;

/** An AES-CMAC key: its parameters and its secret bytes. */
public final class CmacKey {
    public final CmacParameters parameters;
    public final SecretData secret;

    public CmacKey(CmacParameters parameters, SecretData secret) {
        this.parameters = parameters;
        this.secret = secret;
    }
}
