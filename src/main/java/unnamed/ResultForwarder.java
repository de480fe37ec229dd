/*
 * An activity result listener tied to one request code that forwards only the result for that
 * code.
 */
package unnamed;

import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;

/** Hands the result of the request code to the listener once, then stops listening. */
public final class ResultForwarder implements PluginRegistry.ActivityResultListener {
    public final FileSelectorHolder holder;
    public final int requestCode;
    public final OnResultListener listener;

    public ResultForwarder(FileSelectorHolder holder, int requestCode, OnResultListener listener) {
        this.holder = holder;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            // Returning false tells the registry that this listener did not take the result, so
            // other listeners still get it.
            return false;
        }
        // It unregisters before delivering, so this forwarder handles only a single result. When
        // there is no bound activity, the result is still delivered.
        BoundActivity binding = (BoundActivity) holder.delegate;
        if (binding != null) {
            binding.removeResultListener(this);
        }
        listener.onResult(resultCode, data);
        return true;
    }
}
