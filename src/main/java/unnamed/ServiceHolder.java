package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** A plugin's pending reply. */
public final class ServiceHolder {
    public final MethodChannel.Result result;

    public ServiceHolder(MethodChannel.Result result) {
        this.result = result;
    }
}
