/*
 * Holds the Flutter method channel, which is null until something assigns it.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** A plugin's channel to the Dart side, once attached. */
public final class ChannelClient {
    public MethodChannel channel;
}
