package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Short and plain names that compiled coroutine code uses for kotlin and kotlinx API.

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** Rethrows the failure a coroutine was resumed with. */
fun throwOnFailure(result: Any?) = CoroutineResults.throwOnFailure(result)

/** Starts the worker's doWork on the continuation; COROUTINE_SUSPENDED while it waits. */
fun CoroutineWorker.doWork(completion: Continuation<Any?>?): Any? = (suspend { doWork() }).startCoroutineUninterceptedOrReturn(completion!!)

/** Runs a suspend block given as its compiled form. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> Function2<R, Continuation<Unit>, Unit>.invokeSuspending(receiver: R) = (this as suspend R.() -> Unit).invoke(receiver)
