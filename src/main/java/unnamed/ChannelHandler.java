/*
 * Attaches a Flutter event sink to the ShareHandler in target, replaying the events it held, and
 * detaches the sink on cancel.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;
import java.util.ArrayList;

/**
 * Event-stream handler whose role is chosen by kind. 24: the share-in stream of a ShareHandler; a new listener
 * gets the events held while none listened.
 */
public final class ChannelHandler implements EventChannel.StreamHandler {
    public final int kind;
    public final Object target;

    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        ShareHandler share = (ShareHandler) target;
        share.callback = events;
        // The held events are copied and emptied before sending, so each is delivered once, in the
        // order it was held.
        ArrayList pending = new ArrayList(share.pendingEvents);
        share.pendingEvents.clear();
        for (Object event : pending) {
            events.success(event);
        }
    }

    @Override
    public void onCancel(Object arguments) {
        ((ShareHandler) target).callback = null;
    }
}
