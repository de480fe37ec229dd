/*
 * Wraps the Bundle of credential data, stored as passed rather than copied.
 */
package unnamed;

import android.os.Bundle;

/** What a credential request returned: the credential data. */
public final class CredentialResponse {
    public final Bundle data;

    public CredentialResponse(Bundle data) {
        this.data = data;
    }
}
