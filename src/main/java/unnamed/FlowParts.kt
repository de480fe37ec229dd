/*
 * Pieces for running a flow's completion action: Downstream is the action, called with a collector
 * and the failure the flow ended with. invokeSafely passes a WrappedException as that collector,
 * and its emit rethrows the stored failure, so an action that tries to emit ends with that
 * failure. Emission forwards values to the flow's real collector until release() is called; after
 * that, emit fails its check.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** Something that collects into a collector of type C: a flow seen from its collector's side. */
interface FlowCollector<C> {
    suspend fun collect(value: C)
}

/** An upstream flow: map collects it into the collector. */
interface Mapper<C, T> : FlowCollector<C> {
    suspend fun map(value: C) = collect(value)
}

/** A completion action: it runs with a collector to emit through and the failure the flow ended with, if any. */
fun interface Downstream<T> {
    suspend fun emit(receiver: kotlinx.coroutines.flow.FlowCollector<T>, cause: Throwable?)
}

/** A collector for an action that ran after a failure: emitting rethrows that failure. */
class WrappedException(val cause: Throwable) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw cause
}

/**
 * Runs the completion action with this collector and the failure; if the action itself fails, the first failure
 * is kept as suppressed in the new one.
 */
@Suppress("UNCHECKED_CAST")
suspend fun WrappedException.invokeSafely(action: Downstream<*>, cause: Throwable?) {
    try {
        (action as Downstream<Any?>).emit(this, cause)
    } catch (failure: Throwable) {
        // The identity check stops a failure from being added as suppressed to itself, which
        // Throwable.addSuppressed rejects with an IllegalArgumentException.
        if (cause != null && cause !== failure) failure.addSuppressed(cause)
        throw failure
    }
}

/** A collector that forwards what an action emits to the flow's own collector, from the flow's context. */
class Emission<T>(private val downstream: kotlinx.coroutines.flow.FlowCollector<T>?, val context: CoroutineContext) :
    kotlinx.coroutines.flow.FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Emission after the action ended" }
        // With a null downstream the value is dropped without error.
        downstream?.emit(value)
    }

    fun release() {
        released = true
    }
}
