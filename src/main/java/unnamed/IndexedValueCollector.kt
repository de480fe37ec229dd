package unnamed

class IndexedValueCollector(val source: yn, val code: Int) : ei0 {

    /**
     * Sends a11(code, value) to source, then yields once before returning unit.
     */
    override fun g(value: Any?, continuation: sx): Any? {
        var frame: ku
        if (continuation is ku) {
            frame = continuation
            val topFlags = Int.MIN_VALUE
            val flags = frame.o
            // The frame is reused only when its top bit is set; clearing the bit lets the resumed
            // call continue from the stored state.
            if ((topFlags and flags) != 0) frame.o = flags - topFlags else frame = ku(this, continuation)
        } else {
            frame = ku(this, continuation)
        }

        val resumed = frame.m
        val coroutineState = frame.o
        val suspended = ky.COROUTINE_SUSPENDED
        val unit = bw2.a

        when (coroutineState) {
            0 -> {
                k22.I(resumed)
                val indexed = a11(code, value)
                frame.o = 1
                if (source.b(frame, indexed) == suspended) return suspended
            }
            1 -> k22.I(resumed)
            2 -> {
                k22.I(resumed)
                return unit
            }
            else -> {
                y5.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // State 2 makes a resume after the yield return unit at once.
        frame.o = 2

        // Give other coroutines a chance to run before returning.
        val context = frame.k
        q60.v(context)

        var outcome: Any = unit
        val intercepted = zs2.o(frame)
        var dispatched: h70? = null

        if (intercepted is h70) {
            dispatched = intercepted
        }

        if (dispatched != null) {
            val dispatcher = dispatched.m
            // Dispatches on the dispatcher itself when it accepts context, otherwise with i83
            // added to the context.
            if (j83.K(dispatcher, context)) {
                dispatched.o = unit
                dispatched.l = 1
                dispatcher.N(context, dispatched)
            } else {
                val yieldContext = context.p(i83(i83.k))
                dispatched.o = unit
                dispatched.l = 1
                dispatcher.N(yieldContext, dispatched)
            }
            // Without an h70 continuation nothing is dispatched and unit returns immediately.
            outcome = suspended
        }

        return if (outcome != suspended) unit else suspended
    }

}
