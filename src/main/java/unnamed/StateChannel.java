package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** Where the constraint states of a piece of work go; full or closed, a state is dropped. */
public final class StateChannel {
    public final SendChannel<Object> channel;

    public StateChannel(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @SuppressWarnings("deprecation")
    public boolean trySend(Object state) {
        try {
            return channel.offer(state);
        } catch (RuntimeException closed) {
            return false;
        }
    }
}
