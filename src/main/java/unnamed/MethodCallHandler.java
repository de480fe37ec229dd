/*
 * Lets an implementer work with MethodResult. The default onMethodCall wraps Flutter's result and
 * passes every call, whatever its method name, to handleConnectivityCheck.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The handler of the connectivity channel's calls. */
public interface MethodCallHandler extends MethodChannel.MethodCallHandler {
    void handleConnectivityCheck(MethodCall call, MethodResult result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        handleConnectivityCheck(call, MethodResult.of(result));
    }
}
