/*
 * Adds nothing to ApiRequest; the factory in ApiRequest.kt creates it.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

/** The device SDK's API object, as the app makes it. */
public class ApiClient extends ApiRequest {
    public ApiClient(Context context, Set<FeatureFlag> features) {
        super(context, features);
    }
}
