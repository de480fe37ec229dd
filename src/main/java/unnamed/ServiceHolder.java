/*
 * Wraps a Flutter method-channel Result and exposes its success method as a Consumer, so a value
 * passed to consumer becomes the call's success reply.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** A plugin's pending reply. */
public final class ServiceHolder {
    public final MethodChannel.Result result;
    /** Replies with the value it is given. */
    public final java.util.function.Consumer<Object> consumer;

    public ServiceHolder(MethodChannel.Result result) {
        this.result = result;
        this.consumer = result::success;
    }
}
