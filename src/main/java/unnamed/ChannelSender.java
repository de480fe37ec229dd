/*
 * Wraps a SendChannel so that send can be called with the continuation first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

/** A channel's sending side: send is the compiled form of SendChannel.send. */
public final class ChannelSender {
    public final SendChannel<Object> channel;

    public ChannelSender(SendChannel<Object> channel) {
        this.channel = channel;
    }

    public Object send(Continuation continuation, Object value) {
        // When the send must wait, this returns the coroutine-suspended marker and the
        // continuation is resumed later.
        return channel.send(value, continuation);
    }
}
