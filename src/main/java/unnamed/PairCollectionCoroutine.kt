/*
 * Emits a snapshot of a CachedDeviceData store into a flow: mode 0 emits each map entry as an
 * android.util.Pair of key and value, and any other mode emits each summary. Both modes throw
 * ConnectionClosedException before emitting anything if the store's connection is closed.
 */
package unnamed

import android.util.Pair
import kotlinx.coroutines.flow.FlowCollector

class PairCollectionCoroutine(
    private val store: CachedDeviceData,
    private val mode: Int
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        when (mode) {
            0 -> {
                if (!store.connection.isOpen()) {
                    throw ConnectionClosedException()
                }
                // Snapshot the entries under the lock, emit outside of it
                val pairs = synchronized(store.entriesMap) {
                    val entries = store.entriesMap.entries
                    val list = ArrayList<Pair<Any?, Any?>>(entries.size)
                    for (entry in entries) {
                        list.add(Pair(entry.key, entry.value))
                    }
                    list
                }
                // Emitting may suspend, which is why it happens after the lock is released;
                // entries added after the snapshot are not emitted.
                for (pair in pairs) {
                    collector.emit(pair)
                }
            }
            else -> {
                if (!store.connection.isOpen()) {
                    throw ConnectionClosedException()
                }
                // The summaries are copied under their own lock for the same reason, so later
                // changes do not affect this emission.
                val summaries = synchronized(store.summaries) {
                    store.summaries.toList()
                }
                for (summary in summaries) {
                    collector.emit(summary)
                }
            }
        }
    }
}
