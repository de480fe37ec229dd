/*
 * Mutable holders a stage can share (a boolean Flag and an int CounterRef), the shape of the event
 * logger, and a helper that runs a block under another context without switching dispatcher.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

// What StageCollector's stages hold: a flag, a count, a log of events, and the context a value is emitted in.

class Flag : java.io.Serializable {
    @JvmField var value = false
}

class CounterRef : java.io.Serializable {
    @JvmField var count = 0
}

/** Writes a device's events: the device, the event's name and its values. */
fun interface EventLogger {
    fun log(identifier: String, event: String, vararg values: KeyValue)
}

/** The thread-bound elements of a context, restored around an emission. */
fun threadContextElements(context: CoroutineContext): Any = context

/** Runs the emission in the context's elements, on the caller's own dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, elements: Any?, block: BleTaskCoroutine): Any? =
    withContext(context.minusKey(ContinuationInterceptor)) { (block as suspend (Any?) -> Any?).invoke(value) }
