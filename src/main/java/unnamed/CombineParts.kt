/*
 * Parts of a combine over several flows. Each worker forwards every value of its own flow into one
 * channel that all workers share, tagged with that flow's index. A shared counter of running
 * workers decides which worker closes the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

/** A value of one of the combined flows. */
typealias CombineItem = Any

/** Makes each combined array (Completion 8); its flows give the size. */
typealias CombineArrayFactory = Completion

val Completion.flows: Any get() = source

object FlowSymbols {
    /** A flow that has not delivered yet; a null value still counts as delivered. */
    @JvmField val UNINITIALIZED = Any()
}

/**
 * Worker [index] of a combine: sends each value of its flow with the flow's index, and the last worker to end
 * closes the channel.
 */
class MusicTrackConfig(
    private val workers: Array<Flow<CombineItem>>,
    private val index: Int,
    private val running: AtomicInteger,
    private val channel: Channel<IndexedValue<Any?>>,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            workers[index].collect { value ->
                channel.send(IndexedValue(index, value))
                yield()
            }
        } finally {
            // Runs on normal end, failure or cancellation. Only the decrement that reaches zero
            // closes the channel, so the counter must start at the number of workers.
            if (running.decrementAndGet() == 0) channel.close()
        }
    }
}
