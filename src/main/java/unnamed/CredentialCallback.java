/*
 * Two-way outcome callback: onResult on success, onError with the failure.
 */
package unnamed;

/** Gets the outcome of a credential request: a result or an error. */
public interface CredentialCallback {
    void onResult(Object result);

    void onError(Object error);
}
