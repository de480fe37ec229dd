package unnamed;

import io.flutter.plugin.common.EventChannel;

/** An event stream's handler that needs no listen arguments. */
public interface StreamHandler extends EventChannel.StreamHandler {
    void attachListener(EventChannel.EventSink events);

    void onCancel();

    @Override
    default void onListen(Object arguments, EventChannel.EventSink events) {
        attachListener(events);
    }

    @Override
    default void onCancel(Object arguments) {
        onCancel();
    }
}
