/*
 * Wraps a MethodChannel on the given messenger and name; setHandler installs the handler that
 * receives its calls.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/** A method channel of the engine's own features, in its codec. */
public final class PlatformChannel {
    public final MethodChannel channel;
    public final Object codec;

    public PlatformChannel(BinaryMessenger messenger, String name, Object codec) {
        // The channel uses MethodChannel's default codec; the codec field is only stored.
        this.channel = new MethodChannel(messenger, name);
        this.codec = codec;
    }

    public void setHandler(MethodChannel.MethodCallHandler handler) {
        channel.setMethodCallHandler(handler);
    }
}
