/*
 * A distinct-until-changed step: it remembers the last value it passed in a shared MutableRef and
 * emits downstream only when the value changes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Passes a value on only when it differs from the last one passed (any first value is passed). */
class ForwardingCollector(
    private val owner: FlowWrapper,
    private val last: MutableRef<Any?>,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = last.value
        // Closeables.UNSET means nothing has passed yet. The comparison uses equals, so an equal
        // but distinct object counts as unchanged.
        if (previous === Closeables.UNSET || previous != value) {
            last.value = value
            downstream.emit(value)
        }
    }
}
