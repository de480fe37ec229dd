/*
 * Tracks which WorkManager tables observers watch and passes the observers to Room's invalidation
 * tracker. TableTracker keeps observers in arrival order in a doubly linked ObserverMap and keeps
 * per-table watcher counts in ObservedTables. syncTriggers registers each listed observer with
 * Room once. removeObserver unlinks an observer, lowers its tables' counts, and unregisters it if
 * it was registered. The tableTracker property keeps one tracker per database instance.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase_Impl
import java.util.WeakHashMap

/** An observer with the ids and names of the tables it watches. */
class TrackedObserver(val observer: TableObserver, val tableIds: IntArray, val tableNames: Array<String>)

/** An entry of the observer list, linked both ways. */
class LinkedEntry(val key: TableObserver, val value: Any?) {
    var next: LinkedEntry? = null
    var previous: LinkedEntry? = null
}

/** The observers in the order they came. */
class ObserverMap {
    var start: LinkedEntry? = null
    var end: LinkedEntry? = null
    var size = 0

    fun getEntry(observer: TableObserver): LinkedEntry? {
        var entry = start
        // Compares by identity, so an equal but distinct observer is not found; the result is null
        // when the observer is absent.
        while (entry != null && entry.key !== observer) entry = entry.next
        return entry
    }
}

/** How many observers watch each table; whether the triggers are behind. */
class ObservedTables(tableCount: Int) {
    /**
     * One count per table id, using the ids that tableIdLookup assigns.
     */
    val counts = LongArray(tableCount)
    var needsSync = false
}

/** A query run for each change. */
fun interface QueryCallable {
    fun call(): Any?
}

/**
 * WorkManager's table tracker as the inlined observer loop reads it: the tables by id (WorkManager's schema has no
 * views), the observers and how many watch each table. Syncing hands each observer to Room's own tracker, which
 * runs the triggers.
 */
class TableTracker(val database: WorkDatabase_Impl) {
    val viewTables: Map<String, Set<String>> = emptyMap()
    /**
     * Built on first use from the table names in sqlite_master, lowercased, with each id being the
     * name's position in the query result; the first access therefore needs a readable database.
     */
    val tableIdLookup: Map<String, Int> by lazy {
        val names = ArrayList<String>()
        database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use {
            while (it.moveToNext()) names.add(it.getString(0).lowercase())
        }
        // If two names become equal once lowercased, associate keeps the later id.
        names.withIndex().associate { it.value to it.index }
    }
    val observerMap = ObserverMap()
    /**
     * Lazy, so its size follows tableIdLookup, and its first use triggers that lookup's query.
     */
    val observedTables by lazy { ObservedTables(tableIdLookup.size) }
    private val synced = HashSet<TableObserver>()

    fun syncTriggers(db: SupportSQLiteDatabase) {
        // The flag is cleared before the walk, so a change that sets it again during the walk
        // calls for another sync.
        synchronized(observedTables) { observedTables.needsSync = false }
        // Only the head is read under the lock; the walk follows the next links after the lock is
        // released.
        var entry = synchronized(observerMap) { observerMap.start }
        while (entry != null) {
            // synced.add returns false for an observer already handed over, so each observer is
            // added to Room's tracker only once.
            if (synced.add(entry.key)) database.invalidationTracker.addObserver(entry.key)
            entry = entry.next
        }
    }

    fun removeObserver(observer: TableObserver) {
        val entry = synchronized(observerMap) {
            observerMap.getEntry(observer)?.also {
                val previous = it.previous
                val next = it.next
                // For example, with A, B and C, removing B links A and C to each other both ways,
                // and removing A makes B the start with no previous entry.
                if (previous == null) observerMap.start = next else previous.next = next
                if (next == null) observerMap.end = previous else next.previous = previous
                observerMap.size--
            }
        } ?: return
        synchronized(observedTables) {
            // value must be a TrackedObserver; the count of each table it watches drops by one.
            for (id in (entry.value as TrackedObserver).tableIds) observedTables.counts[id]--
        }
        // Only observers that syncTriggers handed over are removed from Room's tracker.
        if (synced.remove(observer)) database.invalidationTracker.removeObserver(observer)
    }
}

/**
 * Maps each database instance to its tracker; the getter reads and fills it only while holding the
 * map's lock.
 */
private val trackers = WeakHashMap<WorkDatabase_Impl, TableTracker>()

/**
 * getOrPut runs under the map's lock, so two threads asking for the same database get the same
 * tracker.
 */
val WorkDatabase_Impl.tableTracker: TableTracker
    get() = synchronized(trackers) { trackers.getOrPut(this) { TableTracker(this) } }

/** The open database, or null while it is closed. */
val WorkDatabase_Impl.openDatabase: SupportSQLiteDatabase?
    get() = if (isOpen) openHelper.writableDatabase else null

val SupportSQLiteDatabase.sqliteDatabase: SupportSQLiteDatabase
    get() = this

/**
 * Wraps the database's open helper so that the writable database is reached through
 * getWritableDatabase.
 */
fun WorkDatabase_Impl.openHelperView() = OpenHelperView(openHelper)

/** Room's open helper as the inlined loop asks it for the writable database. */
class OpenHelperView(private val helper: SupportSQLiteOpenHelper) {
    fun getWritableDatabase() = helper.writableDatabase
}
