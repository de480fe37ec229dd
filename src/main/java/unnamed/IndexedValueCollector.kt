/*
 * Collects a flow into a ChannelSender as IndexedValue(code, value) items, using a hand-written
 * suspend state machine stored in an EmitFrame. Label 0 is a fresh call that sends, label 1 is the
 * resume after a suspended send, and label 2 is the resume after the yield that follows every
 * send. The yield hands the intercepted frame to its dispatcher's dispatchYield, so other work on
 * that dispatcher can run between two emissions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive

class IndexedValueCollector(val source: ChannelSender, val code: Int) : CompiledFlowCollector {

    /**
     * Sends IndexedValue(code, value) to source, then yields once before returning unit.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun emitOrSuspend(value: Any?, continuation: Continuation<Any?>): Any? {
        var frame: EmitFrame
        if (continuation is EmitFrame) {
            frame = continuation
            val topFlags = Int.MIN_VALUE
            val flags = frame.label
            // The frame is reused only when its top bit is set; clearing the bit lets the resumed
            // call continue from the stored state.
            if ((topFlags and flags) != 0) frame.label = flags - topFlags else frame = EmitFrame(this, continuation)
        } else {
            frame = EmitFrame(this, continuation)
        }

        val resumed = frame.result
        val coroutineState = frame.label
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit

        when (coroutineState) {
            0 -> {
                throwOnFailure(resumed)
                val indexed = IndexedValue(code, value)
                // The label is set before send, so a suspended send resumes into state 1 and moves
                // on to the yield instead of sending the value twice.
                frame.label = 1
                if (source.send(frame, indexed) == suspended) return suspended
            }
            1 -> throwOnFailure(resumed)
            2 -> {
                throwOnFailure(resumed)
                return unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // State 2 makes a resume after the yield return unit at once.
        frame.label = 2

        // Give other coroutines a chance to run before returning.
        val context = frame.context
        // If the context's job is cancelled this throws, so the value has already been sent but no
        // yield takes place.
        context.ensureActive()

        var outcome: Any = unit
        val intercepted = Interception.intercepted(frame)
        var dispatched: DispatchedContinuation? = null

        if (intercepted is DispatchedContinuation) {
            dispatched = intercepted
        }

        if (dispatched != null) {
            val dispatcher = dispatched.dispatcher
            // Dispatches on the dispatcher itself when it accepts context, otherwise with YieldContext
            // added to the context.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched.result = unit
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(context, dispatched)
            } else {
                val yieldContext = context + YieldContext(YieldContext.Key)
                dispatched.result = unit
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(yieldContext, dispatched)
            }
            // Without a DispatchedContinuation nothing is dispatched and unit returns immediately.
            outcome = suspended
        }

        // COROUTINE_SUSPENDED comes back only when a yield was dispatched; that dispatched resume
        // later finishes the call through state 2.
        return if (outcome != suspended) unit else suspended
    }

}
