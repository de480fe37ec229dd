/*
 * Passes each value through the mapper, whose result is unused, then emits it downstream wrapped
 * with the current coroutine context. The wrapper is released whether emission succeeds or throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SafeFlowWrapper<T>(
    val upstream: Mapper<ValueCollector?, T?>,
    val collector: Downstream<T?>
) : FlowCollector<ValueCollector?> {

    override suspend fun collect(value: ValueCollector?) {
        try {
            upstream.map(value)
        } catch (cause: Throwable) {
            // A mapper failure is handed to the collector before it is rethrown.
            val thrower = WrappedException(cause)
            thrower.invokeSafely(collector, cause)
            throw cause
        }
        val emission = Emission(value, coroutineContext)
        try {
            collector.emit(emission, null)
        } catch (e: Throwable) {
            emission.release()
            throw e
        }
        emission.release()
    }
}
