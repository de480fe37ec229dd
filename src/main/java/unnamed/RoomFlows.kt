/*
 * Provides the helpers behind a Room query flow. A TableObserver turns table invalidations into
 * signals on a channel, and a QueryRunner reruns the query for each signal and sends each result
 * on. The small objects make channels, launch jobs, emit a channel into a flow collector, and wrap
 * executors as coroutine dispatchers. ContextKeys marks a context that holds the database
 * exclusively, and ContextGuard.fail throws for that case.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

// The names a database query flow's body uses: a query re-run on each change of its tables.

typealias FlowSink = FlowCollector<Any?>

typealias ResultHandler = Callable<Any?>

typealias TaskScope = CoroutineScope

typealias QueryContext = CoroutineContext

/** The database's own objects by name, such as its query dispatcher. */
val RoomDatabase.backingFields: MutableMap<String, Any>
    get() = backingFieldMap

/**
 * The executor the database runs its queries on, which DispatcherFactory can wrap as a dispatcher.
 */
val RoomDatabase.internalQueryExecutor: Executor
    get() = queryExecutor

/**
 * With bit 2 of defaults set, startJob ignores start, which may then be null, and launches with
 * DEFAULT. With that bit clear, start must be non-null or !! throws. For example, defaults 2 with
 * a null start launches at once, while defaults 0 with a null start throws NullPointerException.
 */
object CoroutineSupport {
    /** A channel of the capacity; the bits of defaults leave its other settings as they are. */
    fun createChannel(capacity: Int, defaults: Int, onUndelivered: Any?): Channel<Any?> = Channel(capacity)

    /** Launches the block in the scope; bit 2 of defaults starts it at once. */
    fun startJob(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        scope.launch(context, if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!, block)
}

/**
 * emitAll hands the channel to kotlinx's emitAll, which cancels the channel once emitting ends,
 * whether it ended normally or by failure.
 */
object CoroutineRuntime {
    /** Emits everything the channel gives until it closes; consume cancels it if the emitting fails. */
    suspend fun emitAll(collector: FlowSink, channel: ReceiveChannel<Any?>, consume: Boolean) = collector.emitAll(channel)
}

object DispatcherFactory {
    /**
     * Wraps the executor as a coroutine dispatcher, so coroutines dispatched on it run on the
     * executor's threads.
     */
    fun fromExecutor(executor: Executor) = executor.asCoroutineDispatcher()
}

/** Marks a context that holds a database connection exclusively, where a query flow may not start. */
class ContextKeys : AbstractCoroutineContextElement(EXCLUSIVE) {
    /**
     * The companion object is the key, so context[ContextKeys] finds the marker in a context.
     */
    companion object EXCLUSIVE : CoroutineContext.Key<ContextKeys>
}

object ContextGuard {
    /**
     * The Nothing return type tells callers that control never continues past this call.
     */
    fun fail(): Nothing = throw IllegalStateException("A query flow cannot start in a context that holds the database exclusively")
}

/** Signals the channel when any of the tables changes. */
class TableObserver(val tables: Array<String>, private val invalidations: SendChannel<Any?>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        // trySend never suspends, so the tracker's callback never waits on the flow; when the
        // channel has no room, the signal is dropped rather than queued.
        invalidations.trySend(Unit)
    }
}

/** Runs the query once for each signal while the observer watches its tables, and sends each result. */
class QueryRunner(
    private val database: RoomDatabase,
    private val observer: TableObserver,
    private val invalidations: ReceiveChannel<Any?>,
    private val query: ResultHandler,
    private val results: SendChannel<Any?>,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Registering before the loop means that changes made while the runner waits for signals
        // still produce signals.
        database.invalidationTracker.addObserver(observer)
        try {
            // Loops until the signal channel is closed. No query runs before the first signal, so
            // an initial result needs a signal sent up front.
            for (signal in invalidations) {
                // The query runs on this coroutine's thread, and send suspends while results has
                // no room, so a slow collector holds back the next query run.
                results.send(query.call())
            }
        } finally {
            // The finally block removes the observer even when the coroutine is cancelled or the
            // query throws.
            database.invalidationTracker.removeObserver(observer)
        }
    }
}
