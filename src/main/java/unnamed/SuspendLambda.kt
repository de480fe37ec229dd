package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of a compiled suspend lambda: create binds a fresh copy to a completion, and invokeSuspend is the
 * body's state machine, which may answer COROUTINE_SUSPENDED and resume later. The result it is given is
 * the value, or a failure that throwOnFailure rethrows.
 */
abstract class SuspendLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {

    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>?

    protected abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    /** Runs the body again with the result it waited for, and hands its outcome on unless it waits again. */
    final override fun resumeWith(result: kotlin.Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { CoroutineResults.failure(it) } ?: result.getOrNull())
        } catch (failure: Throwable) {
            completion!!.resumeWith(kotlin.Result.failure(failure))
            return
        }
        if (outcome === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(kotlin.Result.success(outcome))
    }
}

/** A flow collector in its compiled form: emitOrSuspend is emit with its continuation. */
interface CompiledFlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun emitOrSuspend(value: Any?, continuation: Continuation<Any?>): Any?

    override suspend fun emit(value: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { emitOrSuspend(value, it) }
    }
}
