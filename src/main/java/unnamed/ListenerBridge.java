/*
 * Wraps a single listener object. Both fields refer to that same instance, so code that holds
 * either field reaches the same callbacks.
 */
package unnamed;

/** Delivers a renderer's events to its listener. */
public final class ListenerBridge {
    public final Object listener;
    /** The same listener, as the player's adapter of its component's events. */
    public final Object adapter;

    public ListenerBridge(Object listener) {
        this.listener = listener;
        this.adapter = listener;
    }
}
