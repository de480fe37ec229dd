/*
 * A Flutter stream handler that buffers events while no sink is attached. pending and pendingValue
 * are set elsewhere, and onListen flushes them in order: the null event first, then the value.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

/**
 * An event stream that keeps what is sent while nobody listens: a null event ({@link #pending}) and the
 * latest value ({@link #pendingValue}). The next listener gets them once.
 */
public final class PendingEventStream implements EventChannel.StreamHandler {
    public EventChannel.EventSink sink;
    public boolean pending;
    public Object pendingValue;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        sink = events;
        if (pending) {
            pending = false;
            events.success(null);
        }
        Object value = pendingValue;
        if (value != null) {
            // Cleared before sending so that a later listener does not get it again.
            pendingValue = null;
            events.success(value);
        }
    }

    @Override
    public void onCancel(Object arguments) {
        // Cancelling only drops the sink; anything still buffered is kept for the next listener.
        sink = null;
    }
}
