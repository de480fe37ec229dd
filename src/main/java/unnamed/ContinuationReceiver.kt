/*
 * Bridges a platform OutcomeReceiver to a suspended coroutine. onResult resumes it with the value,
 * and onError throws the HealthConnectException at the suspension point. Only one callback may
 * arrive, because a continuation resumes once.
 */
package unnamed

import android.health.connect.HealthConnectException
import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes a coroutine with the platform's answer, or with its failure. */
class ContinuationReceiver<R>(private val continuation: Continuation<in R>) : OutcomeReceiver<R, HealthConnectException> {
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: HealthConnectException) = continuation.resumeWithException(error)
}
