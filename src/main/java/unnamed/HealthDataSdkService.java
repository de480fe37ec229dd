/*
 * Holds an Android Context, set once by the constructor and exposed as a public final field.
 */
package unnamed;

import android.content.Context;

/** The Health Connect SDK service's side in this app: where it keeps the permission token. */
public final class HealthDataSdkService {
    public final Context context;

    public HealthDataSdkService(Context context) {
        this.context = context;
    }
}
