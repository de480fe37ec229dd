package unnamed

import androidx.work.CoroutineWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

// Short and plain names that compiled coroutine code uses for kotlin and kotlinx API.

typealias sx = Continuation<Any?>

typealias ExerciseRequest = kotlinx.coroutines.flow.FlowCollector<Any?>

typealias a11 = IndexedValue<Any?>

typealias Transformer<T> = ChannelFlow<T>

fun CoroutineContext.p(other: CoroutineContext): CoroutineContext = plus(other)

/** Dispatches a yield's resumption. */
@OptIn(InternalCoroutinesApi::class)
fun CoroutineDispatcher.N(context: CoroutineContext, block: Runnable) = dispatchYield(context, block)

/** Rethrows the failure a coroutine was resumed with. */
fun throwOnFailure(result: Any?) = k22.I(result)

/** Starts the worker's doWork on the continuation; COROUTINE_SUSPENDED while it waits. */
fun CoroutineWorker.c(completion: Continuation<Any?>?): Any? = (suspend { doWork() }).startCoroutineUninterceptedOrReturn(completion!!)

/** Runs a suspend block given as its compiled form. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> Function2<R, Continuation<Unit>, Unit>.invokeSuspending(receiver: R) = (this as suspend R.() -> Unit).invoke(receiver)
