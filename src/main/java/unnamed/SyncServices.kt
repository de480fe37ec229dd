package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

/**
 * A flow that runs the transform on each upstream value and drops the run of the value before when a new one
 * comes (transformLatest); what the transforms emit comes out through a channel.
 */
class SyncServices(val transform: suspend (ValueCollector, Any?) -> Unit, val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        channelFlow<Any?> { coroutineScope { SyncCoroutine(this@SyncServices, FlowCollector { send(it) }).invoke(this) } }.collect(collector)
}
