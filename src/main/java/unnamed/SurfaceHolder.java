package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Kind 21: the platform-views channel's handler; this app makes no platform views, so no call is served. */
public final class SurfaceHolder implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final Object owner;

    public SurfaceHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
