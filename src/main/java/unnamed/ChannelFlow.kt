/*
 * Adapts a suspending producer block to the kotlinx internal ChannelFlow base. That base runs
 * collectTo with the producer scope when the flow is collected.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/** A flow whose values a block sends to a channel; create makes the same flow with other buffering. */
@OptIn(InternalCoroutinesApi::class)
open class ChannelFlow<T>(
    private val block: Function2<ProducerScope<T>, Continuation<Unit>, Unit>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.internal.ChannelFlow<T>(context, capacity, onBufferOverflow) {

    open suspend fun collect(scope: ProducerScope<T>) = block.invokeSuspending(scope)

    override suspend fun collectTo(scope: ProducerScope<T>) = collect(scope)

    /**
     * The base class calls this when operators such as buffer or flowOn fuse into this flow; the
     * copy runs the same block with the new context and buffering.
     */
    public override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelFlow(block, context, capacity, onBufferOverflow)
}
