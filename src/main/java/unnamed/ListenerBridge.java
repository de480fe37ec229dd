package unnamed;

/** Delivers a renderer's events to its listener. */
public final class ListenerBridge {
    public final Object listener;

    public ListenerBridge(Object listener) {
        this.listener = listener;
    }
}
