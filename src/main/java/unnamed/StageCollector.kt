/*
 * Acts as a collector whose behaviour is chosen by caseIndex, with target, next and scope
 * reinterpreted by each case. Case 0 drops values until the predicate first fails. Case 1 counts
 * values, case 2 maps firmware states to stage names, and the remaining cases emit through
 * withContextUndispatched.
 */
package unnamed

import java.io.Serializable

class StageCollector private constructor(val caseIndex: Int, val target: Any?,
                              val next: Any?, val scope: Any?) : ValueCollector {

    /**
     * This builds case 3, which stores the context together with its thread context elements and a
     * BleTaskCoroutine that wraps downstream.
     */
    constructor(downstream: ValueCollector , context: Target) : this(3,
            context,
            threadContextElements(context),  BleTaskCoroutine(downstream, null, 15))

    constructor(target: Serializable, next: Any?, scope: Any?, caseIndex: Int) : this(caseIndex, target, next, scope)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // This is drop-while. For example, with a predicate of x < 3 and values 1, 2, 5, 1,
            // the first two values are dropped, 5 sets the flag, and then 5 and 1 are emitted.
            0 -> { if ((target as Flag).value) { (next as ValueCollector).emit(value); return Unit }; val ok = (scope as java.util.function.Predicate<Any?>).test(value); if (!ok) { (target as Flag).value = true; (next as ValueCollector).emit(value) }; return Unit }
            // The count is incremented before the comparison, so with a counter that starts at 0,
            // the first value already reaches emitAndStop.
            1 -> { val counter = target as CounterRef; counter.count++; val i = counter.count; if (i >= 1) { SetUtils.emitAndStop(next as ValueCollector, value, scope); return Unit } else { (next as ValueCollector).emit(value); return Unit } }
            2 -> {
                val state = value as FirmwareState
                val stageRef = target as MutableRef<String>
                // An unknown state returns without updating the ref or logging. A FailedState is
                // first stored and logged, and only then passed to Check.fail.
                val stage: String = when (state) { is PendingState -> "fetching"; is InProgressState -> "preparing"; is VerifyingState -> "writing"; is ReadyState -> "finalizing"; is CompletedState -> "done"; is ErrorState -> "none"; is FailedState -> "failed"; else -> { ErrorLog.unreachable(); return } }
                stageRef.value = stage
                (next as EventLogger).log(scope as String, "firmware", KeyValue("stage", stage))
                if (state !is FailedState) return Unit
                Check.fail(state.message)
                return
            }
            else -> { withContextUndispatched(target as Target, value, next, scope as BleTaskCoroutine); return Unit }
        }
    }
}
