/*
 * A synchronized list of items with add, copy, search and clear; handlers and items are two names
 * for the same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** A list of handlers (or items: the same list), guarded by this queue's monitor. */
public final class RequestQueue {
    public final int kind;
    public final List handlers = new ArrayList();
    /**
     * The same list object as handlers, not a copy, so a change made through either name shows in
     * both.
     */
    public final List items = handlers;

    public RequestQueue(int kind) {
        this.kind = kind;
    }

    public synchronized void add(Object item) {
        items.add(item);
    }

    /**
     * Returns a copy, so callers can iterate over it without holding the monitor while other
     * threads add items.
     */
    public synchronized List<Object> snapshot() {
        return new ArrayList<Object>(items);
    }

    /** The first item the predicate accepts, or null. */
    public synchronized Object find(Predicate<Object> predicate) {
        // The predicate runs while this queue's monitor is held, so a predicate that waits on
        // another thread calling this queue would block both.
        for (Object item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public synchronized void clear() {
        items.clear();
    }
}
