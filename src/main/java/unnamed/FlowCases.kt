/*
 * Small adapters for flow plumbing: collectors that pass every value straight to the downstream, a
 * combine transform that emits lists, and a continuation wrapper that forwards results under its
 * own context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope

/**
 * The collector FlowInvoker's operator chains (cases 0, 1, 2, 3, 5) put in front of the downstream. The code does
 * not show their operators, so each value goes on unchanged.
 */
class CaseCollector(private val downstream: ValueCollector, private val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** A flow builder's collector: it emits downstream in the collection's context; nothing is held to release. */
class ScopedCollector(private val downstream: ValueCollector, val context: CoroutineContext) : ValueCollector {
    override suspend fun emit(value: Any?) = downstream.emit(value)

    fun release() {}
}

/** Kind 3: a combine's transform, which emits the values of each round as a list. */
class ScopeHolder(private val kind: Int, private val completion: Any?) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Array<CombineItem?>) -> Unit {
    /**
     * Each round's array is copied into a new list, so later writes to the array do not reach the
     * emitted value, e.g. [a, b] emits listOf(a, b).
     */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, values: Array<CombineItem?>) = collector.emit(values.toList())
}

/** The caller's continuation, which a flow scope resumes when it ends. */
class ContinuationWrapper(private val delegate: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    /**
     * Results reach the delegate unchanged; only the context comes from this wrapper.
     */
    override fun resumeWith(result: kotlin.Result<Any?>) = delegate.resumeWith(result)
}

/** Runs the block in a scope of its own on the continuation, without dispatching first. */
fun startUndispatched(continuation: ContinuationWrapper, start: Boolean, receiver: Any?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit): Any? =
    callSuspending(continuation) { coroutineScope { block(this) } }
