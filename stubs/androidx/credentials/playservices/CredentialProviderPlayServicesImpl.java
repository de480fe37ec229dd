// Stand-in for the Play services credential provider (Play services are not to be had here), under the member
// names this app's copy uses: the two callbacks that end a request to clear the stored credentials.
package androidx.credentials.playservices;

import unnamed.CredentialCallback;
import unnamed.CredentialError;
import unnamed.MutableRef;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    /** Clearing failed: the callback gets an unknown clear error with the failure's message. */
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialCallback callback, Exception failure) {
        callback.onError(new CredentialError("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", failure.getMessage()));
    }

    /** Clearing ended with the error held in the reference. */
    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialCallback callback, MutableRef error) {
        callback.onError(error.value);
    }
}
