/*
 * Wraps a FlutterActivity as an ActivityHost and forwards result-listener registration to it. The
 * field is typed Object, so each call casts it back; the cast holds because only the constructor
 * sets it.
 */
package unnamed;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.PluginRegistry;

/** The activity a plugin is attached to, and its activity results. */
public class BoundActivity implements ActivityHost {
    public final Object activity;

    public BoundActivity(FlutterActivity activity) {
        this.activity = activity;
    }

    public void addResultListener(PluginRegistry.ActivityResultListener listener) {
        ((FlutterActivity) activity).addActivityResultListener(listener);
    }

    public void removeResultListener(PluginRegistry.ActivityResultListener listener) {
        ((FlutterActivity) activity).removeActivityResultListener(listener);
    }
}
