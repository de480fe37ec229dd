/*
 * Keeps listener entries in a copy-on-write list, so entries can be added or removed while another
 * thread iterates over them.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A media source's event listeners, each entry a ListenerAndHandler or ListenerEntry. */
public final class EventDispatcher {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    /** Drops every entry of the listener. */
    public void remove(Object listener) {
        // The loop walks a snapshot, so removing during it throws nothing; every entry wrapping
        // the same listener instance, compared by identity, is dropped.
        for (Object entry : listeners) {
            Object entryListener = entry instanceof ListenerAndHandler
                    ? ((ListenerAndHandler) entry).listener : ((ListenerEntry) entry).listener;
            if (entryListener == listener) {
                listeners.remove(entry);
            }
        }
    }
}
