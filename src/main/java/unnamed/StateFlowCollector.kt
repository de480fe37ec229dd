/*
 * Emits one value from a SessionStateSource into the given collector, chosen by kind: 0 emits the
 * counter's current value, 1 emits channelResult, and any other kind emits metadata.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(@JvmField val kind: Int, @JvmField val source: SessionStateSource) {

    suspend fun invoke(stateFlowCollector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> {
                val counterValue = this.source.counter.get()
                stateFlowCollector.emit(counterValue)
            }
            1 -> stateFlowCollector.emit(this.source.channelResult)
            else -> stateFlowCollector.emit(this.source.metadata)
        }
    }

}
