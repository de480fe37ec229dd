package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;

/** A channel's sending side under its short name: b is send. */
public final class yn {
    public final SendChannel<Object> channel;

    public yn(SendChannel<Object> channel) {
        this.channel = channel;
    }

    public Object b(Continuation continuation, Object value) {
        return channel.send(value, continuation);
    }
}
