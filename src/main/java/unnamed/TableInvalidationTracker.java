/*
 * Holds the state that table-change tracking shares with the refresh task: the store, a
 * pending-refresh flag, the registered observers and a callback. isReady combines the initialized
 * flag with the open state of the store's database.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks which tables changed, from the modification log that triggers fill: the refresh task
 * (BackgroundTask 3) reads the log and tells the observers.
 */
public final class TableInvalidationTracker {
    public final RoomStore database;
    /**
     * Starts false; as an AtomicBoolean it can be read and set from several threads without a
     * lock.
     */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<Object, InvalidationObserver> observerMap = new LinkedHashMap<>();
    /** The observers as map entries. */
    public final Set observers = observerMap.entrySet();
    public RoomCallback callback;
    public boolean initialized;

    public TableInvalidationTracker(RoomStore database) {
        this.database = database;
    }

    public boolean isReady() {
        // True only once initialized is set and the store's underlying database reports itself
        // open.
        return initialized && database.getDb().database.isOpen();
    }
}
