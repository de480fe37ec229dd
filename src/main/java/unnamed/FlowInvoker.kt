/*
 * Selects how to collect an upstream by caseIndex, and the type of state depends on that case.
 * Most cases pass a CaseCollector that wraps the downstream collector to the upstream. Case 4
 * forwards the first value and then stops. Case 6 runs a block against a ScopedCollector and
 * releases it afterwards. Any other index combines an array of flows in a coroutine that starts on
 * the caller's continuation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowInvoker(
    val caseIndex: Int,
    val state: Any?
)  
: kotlinx.coroutines.flow.Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueCollector) {
        when (caseIndex) {
            0 -> { (state as CallbackFlowCollector<Any?>).collect(CaseCollector(collector, 0)); return Unit }
            1 -> { (state as FlowInvoker).collect(CaseCollector(collector, 1)); return Unit }
            2 -> { (state as FlowInvoker).collect(CaseCollector(collector, 2)); return Unit }
            3 -> { (state as SafeFlowWrapper<*>).collect(CaseCollector(collector, 3)); return Unit }
            4 -> {
                val marker = Any()
                // With a fresh counter, the first emit raises the count to 1, so StageCollector
                // branch 1 hands that value to emitAndStop with this marker.
                val counter = CounterRef()
                // A Signal tagged with this marker ends collection early; any other Signal is rethrown.
                try { (state as Mapper<ValueCollector?, *>).collect(StageCollector(counter, collector, marker, 1)) } catch (signal: Signal) { if (signal.tag !== marker) throw signal }
                return Unit
            }
            5 -> { (state as FlowInvoker).collect(CaseCollector(collector, 6)); return Unit }
            6 -> {
                val scoped = ScopedCollector(collector, coroutineContext)
                // The collector is released on both the failure path and the normal path, and the
                // original throwable is still propagated.
                try { (state as suspend ScopedCollector.() -> Unit).invoke(scoped) } catch (e: Throwable) { scoped.release(); throw e }
                scoped.release()
                return Unit
            }
            else -> {
                val flows = state as Array<kotlinx.coroutines.flow.Flow<CombineItem>>
                val completion = Completion(8, flows)
                val scopeHolder = ScopeHolder(3, null)
                // The last argument of PsFtpRequestCoroutine is passed as null here.
                val coroutine = PsFtpRequestCoroutine(flows, completion, scopeHolder, collector, null)
                // Runs the coroutine on the caller's own continuation and context.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val wrapper = ContinuationWrapper(continuation, continuation.context)
                    startUndispatched(wrapper, true, wrapper, coroutine)
                }
                return Unit
            }
        }
    }
}
