// Stand-in for the Play services credential provider (Play services are not to be had here), with the two
// callbacks that end a request to clear the stored credentials.
package androidx.credentials.playservices;

import unnamed.CredentialCallback;
import unnamed.CredentialError;
import unnamed.MutableRef;

public final class CredentialProviderPlayServicesImpl {
    /**
     * No instances here; the library's class is built from a Context.
     */
    private CredentialProviderPlayServicesImpl() {
    }

    /** Clearing failed: the callback gets an unknown clear error with the failure's message. */
    public static void onClearFailure(CredentialCallback callback, Exception failure) {
        callback.onError(new CredentialError("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", failure.getMessage()));
    }

    /** Clearing ended with the error held in the reference. */
    public static void onClearError(CredentialCallback callback, MutableRef error) {
        callback.onError(error.value);
    }
}
