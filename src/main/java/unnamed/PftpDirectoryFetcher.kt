package unnamed

import androidx.work.impl.WorkDatabase_Impl
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import protocol.PftpRequest.PbPFtpOperation
import protocol.PftpResponse.PbPFtpDirectory

class PftpDirectoryFetcher(private val pftpClient: PftpClient) {

    /**
     * Recursively fetches directory entries and their corresponding sizes from the specified path.
     * If an entry is a directory (its full path ends with "/"), the entries of that subdirectory are fetched as well.
     * Otherwise, the entry's full path and its size are emitted.
     *
     * @param path The starting path to fetch directory entries from.
     * @param tag A logging tag.
     * @param filter An instance of EntryFilter used to decide whether an entry should be processed.
     *
     * @return A flow of full paths paired with their sizes. A missing directory (error code 103) ends the flow
     * without entries; other failures are propagated as exceptions.
     */
    fun fetchRecursively(
        path: String,
        tag: String,
        filter: EntryFilter
    ): Flow<Pair<String, Long>> = flow {
        debug(tag, "fetchRecursively: Starting fetch for path: $path")

        val operation = PbPFtpOperation.newBuilder().apply {
            command = Command.GET
            this.path = path
        }.build()

        try {
            val byteArrayOutputStream = pftpClient.send(operation.toByteArray())
            // toMap keeps the last size when two entries produce the same full path.
            val fullPathToSizeMap = PbPFtpDirectory.parseFrom(byteArrayOutputStream.toByteArray()).entriesList.mapNotNull { entry ->
                debug(tag, "fetchRecursively: Found entry, name: ${entry.name}, size: ${entry.size}")
                // The filter sees only the entry name; the full path is plain concatenation, so
                // path must end with "/" (for example "/U/" plus "0/" gives "/U/0/").
                if (filter.accept(entry.name)) "$path${entry.name}" to entry.size else null
            }.toMap()

            when {
                // An empty or fully filtered listing completes the flow without emitting anything.
                fullPathToSizeMap.isEmpty() -> debug(tag, "fetchRecursively: No entries found for path: $path")
                else -> fullPathToSizeMap.map { (fullPath, size) ->
                    if (fullPath.endsWith("/")) {
                        // Directory entries end with "/", so their full path is already a valid
                        // prefix for the next level's names.
                        fetchRecursively(fullPath, tag, filter).collect { emit(it) }
                    } else {
                        emit(fullPath to size)
                    }
                }
            }

        } catch (pftpResponseError: PftpException) {
            // A 103 from a nested level is caught by that level, so siblings already emitted are
            // kept and the walk continues.
            when (pftpResponseError.errorCode) {
                103 -> warn(tag, "Directory not found for path: $path, returning empty")
                else -> {
                    error(tag, "fetchRecursively: Error occurred for path: $path, error: $pftpResponseError")
                    throw pftpResponseError
                }
            }
        } catch (error: Throwable) {
            // A failure from a nested level is logged again here at each enclosing level as it
            // propagates.
            error(tag, "fetchRecursively: Error occurred for path: $path, error: $error")
            throw error
        }
    }
}

/**
 * Registers [observer] for table invalidations of [database], then runs [callable] and sends its result to
 * [resultChannel] every time a signal arrives on [observerChannel]. The observer is removed when the loop ends.
 */
suspend fun observeTableChanges(
    database: WorkDatabase_Impl,
    observer: TableObserver,
    observerChannel: Channel<Unit>,
    callable: QueryCallable,
    resultChannel: Channel<Any?>
) {
    val tracker = database.tableTracker
    // View names are replaced by the tables they are built from
    val tableNames = buildSet {
        for (table in observer.tables) {
            // Names are lowercased with Locale.US so matching is case-insensitive and does not
            // depend on the device locale.
            if (tracker.viewTables.containsKey(table.lowercase(Locale.US))) {
                addAll(tracker.viewTables[table.lowercase(Locale.US)]!!)
            } else {
                add(table)
            }
        }
    }.toTypedArray()
    val tableIdList = ArrayList<Int>(tableNames.size)
    for (name in tableNames) {
        // An unknown name throws before the observer is registered, so nothing needs undoing.
        val id = tracker.tableIdLookup[name.lowercase(Locale.US)]
            ?: throw IllegalArgumentException("There is no table with name $name")
        tableIdList.add(id)
    }
    val tableIds = tableIdList.toIntArray()
    val wrapper = TrackedObserver(observer, tableIds, tableNames)
    // Adds the observer only if it is not registered yet
    val existing = synchronized(tracker.observerMap) {
        val observerMap = tracker.observerMap
        val entry = observerMap.getEntry(observer)
        if (entry != null) {
            entry.value as TrackedObserver?
        } else {
            val newEntry = LinkedEntry(observer, wrapper)
            // The size is bumped together with the tail append so the map's count matches its
            // linked entries.
            observerMap.size++
            val last = observerMap.end
            if (last == null) {
                observerMap.start = newEntry
                observerMap.end = newEntry
            } else {
                last.next = newEntry
                newEntry.previous = last
                observerMap.end = newEntry
            }
            null
        }
    }
    // Counts are raised only for a new registration, so registering the same observer twice does
    // not double-count its tables.
    if (existing == null) {
        val observedTables = tracker.observedTables
        val addedIds = Arrays.copyOf(tableIds, tableIds.size)
        var needsSync = false
        synchronized(observedTables) {
            for (id in addedIds) {
                // A table observed for the first time needs its triggers set up
                if (observedTables.counts[id]++ == 0L) {
                    observedTables.needsSync = true
                    needsSync = true
                }
            }
        }
        if (needsSync) {
            val trackedDatabase = tracker.database
            val openDatabase = trackedDatabase.openDatabase
            // When the database is not open, the triggers are not synced here, but needsSync stays
            // set on observedTables.
            if (openDatabase != null && openDatabase.sqliteDatabase.isOpen) {
                tracker.syncTriggers(trackedDatabase.openHelperView().getWritableDatabase())
            }
        }
    }
    try {
        // The loop ends only when observerChannel is closed or the coroutine is cancelled.
        for (signal in observerChannel) {
            resultChannel.send(callable.call())
        }
    } finally {
        // This runs on cancellation and when callable or send throws, not only on normal
        // completion.
        tracker.removeObserver(observer)
    }
}
