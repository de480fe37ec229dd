/*
 * Wraps a CoroutineWorker's doWork as a two-argument suspend lambda that works as a step machine.
 * Each invoke makes a fresh task through create, and then invokeSuspend runs the first step. When
 * doWork resumes the task, that runs the second step.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class WorkerTask(
    val worker: CoroutineWorker,
    completion: Continuation<Any?>?,
    val kind: Int,
) :
    SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Any?>?, Any?> {

    /**
     * This is 0 before the first step and 1 once worker.doWork has been called. Any other value fails
     * on resume.
     */
    var label = 0

    /**
     * Because each call creates a new task, label always starts at 0. Kind 0 discards the step's
     * result, while other kinds return it unchanged, and that result can be doWork's suspension
     * marker.
     */
    public override fun invoke(scope: CoroutineScope?, continuation: Continuation<Any?>?): Any? {
        if (kind == 0) {
            (create(continuation, scope) as WorkerTask).invokeSuspend(Unit)
            return Unit
        }
        return (create(continuation, scope) as WorkerTask).invokeSuspend(Unit)
    }

    public override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? {
        // Any nonzero kind becomes 1 in the copy, so for example kind 5 creates a kind-1 task.
        return WorkerTask(worker, completion, if (kind == 0) 0 else 1)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // At kind 0, the first step sets the label and then calls Check.fail, so doWork is never
        // reached.
        if (kind == 0) {
            if (label == 0) {
                throwOnFailure(result)
                label = 1
                Check.fail("Not implemented")
            } else if (label == 1) {
                throwOnFailure(result)
                return result
            } else {
                Check.fail("call to 'resume' before 'invoke' with coroutine")
            }
            return null
        }
        if (label == 0) {
            throwOnFailure(result)
            // The label is advanced before doWork gets this task as its continuation, so a resume
            // goes to the label-1 branch and returns doWork's result.
            label = 1
            return worker.doWork(this)
        } else if (label == 1) {
            throwOnFailure(result)
            return result
        } else {
            Check.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
}
