/*
 * Extends Flutter's MethodChannel.Result with a two-argument error and an adapter. The adapter
 * returns an existing MethodResult unchanged, and otherwise wraps the result so that each call
 * forwards one to one.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** The reply to a method call from the Dart side. */
public interface MethodResult extends MethodChannel.Result {
    /** An error without details. */
    default void error(String errorCode, String errorMessage) {
        // Passes null details, so the Dart side receives a PlatformException whose details are
        // null.
        error(errorCode, errorMessage, null);
    }

    /** The reply as a MethodResult. */
    static MethodResult of(MethodChannel.Result result) {
        // This check avoids wrapping twice, so of(of(r)) gives back the first wrapper.
        if (result instanceof MethodResult) {
            return (MethodResult) result;
        }
        // The wrapper adds no tracking of replies. Flutter's rule that a result may be answered
        // only once still applies to the wrapped object.
        return new MethodResult() {
            @Override
            public void success(Object value) {
                result.success(value);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                result.error(errorCode, errorMessage, errorDetails);
            }

            @Override
            public void notImplemented() {
                result.notImplemented();
            }
        };
    }
}
