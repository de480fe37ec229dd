/*
 * Runs a producer block against a channel and requires the block to end only after the channel is
 * closed for sending. If it returns with the channel still open, collection fails instead of
 * completing quietly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowCollector<T>(
    val upstream: Function2<ProducerScope<T>, Continuation<Unit>, Unit>,
    scope: CoroutineContext,
    capacity: Int,
    strategy: BufferOverflow
) : ChannelFlow<T>(upstream, scope, capacity, strategy) {

    override suspend fun collect(scope: ProducerScope<T>) {
        super.collect(scope)
        // This runs once the producer block has returned, so a channel still open for send here
        // leads to the exception below.
        if (scope.channel.isClosedForSend) {
            return
        }
        throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    override fun create(
        scope: CoroutineContext,
        capacity: Int,
        strategy: BufferOverflow
    ): ChannelFlow<T> {
        // The copy keeps the same upstream block, so a new context, capacity or overflow strategy
        // still runs the same producer.
        return CallbackFlowCollector(upstream, scope, capacity, strategy)
    }
}
