/*
 * Hands the FlutterActivity to BoundActivity unchanged, adding no state or behavior.
 */
package unnamed;

import io.flutter.embedding.android.FlutterActivity;

/** A plugin's binding to the activity. */
public final class ActivityBinding extends BoundActivity {
    public ActivityBinding(FlutterActivity activity) {
        super(activity);
    }
}
