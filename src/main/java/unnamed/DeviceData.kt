/*
 * Per-session holders: one collects entries and summaries, the other keeps values that several
 * threads read.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** A device's connection was closed while something was read from it. */
class ConnectionClosedException : Exception("Connection closed")

/** What the SDK keeps of a device while its session is open: entries by key and the summaries read. */
class CachedDeviceData(@JvmField val connection: GattService) {
    /**
     * LinkedHashMap iterates in insertion order.
     */
    @JvmField val entriesMap: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val summaries: MutableList<Any> = ArrayList()
}

/** A session's counters and its last result and settings, as the SDK reports them. */
class SessionStateSource {
    @JvmField val counter = AtomicInteger()
    /**
     * Volatile, so a write on one thread is seen by readers on others without locking.
     */
    @JvmField @Volatile var channelResult: ChannelResult? = null
    @JvmField @Volatile var metadata: MetadataEvent? = null
}
