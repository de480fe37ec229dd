/*
 * Holds the two Bundles describing a credential option plus the providers it may use. On
 * construction it writes the same auto-select flag and type priority into both bundles under fixed
 * androidx.credentials keys.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class CredentialOption {

    public final Bundle candidateQueryData;
    public final Bundle requestData;
    public final Set allowedProviders;

    public CredentialOption(@NonNull Bundle candidateQueryData,
                     @NonNull Bundle requestData,
                     boolean isAutoSelectAllowed,
                     @NonNull Set allowedProviders,
                     int typePriorityValue) {
        this.candidateQueryData = candidateQueryData;
        this.requestData = requestData;
        this.allowedProviders = allowedProviders;

        // The caller's bundles are written to directly rather than copied, so any existing entries
        // under these keys are overwritten and the caller sees the added entries.
        this.candidateQueryData.putBoolean(
                "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED",
                isAutoSelectAllowed
        );
        this.requestData.putBoolean(
                "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED",
                isAutoSelectAllowed
        );
        this.candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriorityValue);
        this.requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriorityValue);
    }
}
