/*
 * Checks small flow and work building blocks: a callback flow that demands that its channel be
 * closed, a collector that sends indexed values into a channel, and a task that runs a worker's
 * work. It also checks a retry check that waits on virtual time, a completion wrapper around an
 * upstream, and FlowInvoker's take-one, builder and combine kinds. Upstreams are written as Mapper
 * objects so that when they stop or fail can be controlled exactly.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowFragmentsTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> callbackFlowOf(block: suspend ProducerScope<T>.() -> Unit) =
        CallbackFlowCollector(block as Function2<ProducerScope<T>, Continuation<Unit>, Unit>, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)

    @Test
    fun callbackFlowGivesItsValuesAndNeedsItsChannelClosed() = runBlocking {
        assertEquals(listOf(1, 2), callbackFlowOf<Int> { send(1); send(2); close() }.toList())
        // Fused with a buffer, the rebuilt flow keeps the check.
        val open = callbackFlowOf<Int> { send(1) }.buffer(5)
        // The block returns without closing its channel, so collecting ends in the awaitClose
        // error; runBlocking inside assertThrows lets the suspend failure surface as a thrown
        // exception.
        val failure = assertThrows(IllegalStateException::class.java) { runBlocking { open.toList() } }
        assertTrue(failure.message!!.startsWith("'awaitClose { yourCallbackOrListener.cancel() }' should be used"))
    }

    @Test
    fun indexedValueCollectorSendsEachValueWithItsIndex() = runBlocking {
        val channel = Channel<Any?>()
        val received = mutableListOf<Any?>()
        // The channel has no buffer, so the receiver is started first or each send would wait
        // forever.
        val receiver = launch { repeat(3) { received.add(channel.receive()) } }
        flowOf("a", "b", null).collect(IndexedValueCollector(ChannelSender(channel), 3))
        receiver.join()
        // Every value carries the index 3 given to the collector, not its position in the flow.
        assertEquals(listOf(IndexedValue(3, "a"), IndexedValue(3, "b"), IndexedValue(3, null)), received)
    }

    /**
     * Needs the public (Context, WorkerParameters) constructor so the work test builder and
     * WorkManager can create it.
     */
    class CountingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): ListenableWorker.Result {
            delay(10)
            return ListenableWorker.Result.success(workDataOf("runs" to 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun workerTaskRunsTheWorkersWork() = runBlocking {
        val worker = TestListenableWorkerBuilder<CountingWorker>(RuntimeEnvironment.getApplication()).build()
        val result = withContext(EmptyCoroutineContext, WorkerTask(worker, null, 1) as suspend CoroutineScope.() -> Any?)
        assertEquals(ListenableWorker.Result.success(workDataOf("runs" to 1)), result)
        val failure = assertThrows(IllegalStateException::class.java) {
            // Kind 0 is not a supported task, so the worker is not run and "Not implemented" is
            // thrown.
            runBlocking { withContext(EmptyCoroutineContext, WorkerTask(worker, null, 0) as suspend CoroutineScope.() -> Any?) }
        }
        assertEquals("Not implemented", failure.message)
    }

    @Test
    fun unfinishedWorkCheckerWaitsThirtySecondsAnAttemptUpToAnHour() = runTest {
        // Attempt 2 waits 2 × 30,000 ms = 60,000 ms before answering true.
        assertTrue(UnfinishedWorkChecker(RuntimeException("db"), 2)())
        assertEquals(60000L, currentTime)
        // Attempt 1000 would wait 30,000,000 ms, but the wait is capped at one hour, 3,600,000 ms.
        assertTrue(UnfinishedWorkChecker(RuntimeException("db"), 1000)())
        assertEquals(60000L + 3600000L, currentTime)
    }

    @Test
    fun completionActionRunsAfterTheValuesOrWithTheFailure() = runBlocking {
        val seen = mutableListOf<Any?>()
        fun upstream(fail: Boolean) = object : Mapper<ValueCollector?, Int?> {
            override suspend fun collect(value: ValueCollector?) {
                value!!.emit(1)
                if (fail) throw IllegalStateException("cut")
                value.emit(2)
            }
        }
        // The action is told the failure cause, or null on normal completion, and only emits 3
        // when there was none.
        val action = Downstream<Int?> { receiver, cause -> seen.add("done ${cause?.message}"); if (cause == null) receiver.emit(3) }
        val out = mutableListOf<Any?>()
        SafeFlowWrapper(upstream(false), action).collect(FlowCollector { out.add(it) })
        assertEquals(listOf(1, 2, 3), out)
        // The wrapper is expected to match onCompletion from the standard flow library for the
        // same upstream.
        assertEquals(flow { emit(1); emit(2) }.onCompletion { if (it == null) emit(3) }.toList(), out)
        val failure = assertThrows(IllegalStateException::class.java) {
            runBlocking { SafeFlowWrapper(upstream(true), action).collect(FlowCollector { out.add(it) }) }
        }
        assertEquals("cut", failure.message)
        // On the failing run the action still ran, saw "cut", and the failure then went on to the
        // collector.
        assertEquals(listOf("done null", "done cut"), seen)
        val rethrown = assertThrows(IllegalStateException::class.java) {
            // Even an action that emits after a failure does not replace the upstream's exception.
            runBlocking { SafeFlowWrapper(upstream(true), Downstream<Int?> { receiver, _ -> receiver.emit(4) }).collect(FlowCollector { }) }
        }
        assertEquals("cut", rethrown.message)
    }

    @Test
    fun flowInvokerTakesOneBuildsAFlowAndCombines() = runTest {
        // take(1): the upstream is stopped after its first value.
        val upstream = object : Mapper<ValueCollector?, Any?> {
            override suspend fun collect(value: ValueCollector?) {
                value!!.emit(1)
                value.emit(2)
                // Reaching this line would mean the take-one kind failed to stop the upstream
                // after its first value.
                throw AssertionError("not stopped")
            }
        }
        assertEquals(listOf<Any?>(1), FlowInvoker(4, upstream).toList())
        val block: suspend ScopedCollector.() -> Unit = { emit("a"); emit("b") }
        assertEquals(listOf<Any?>("a", "b"), FlowInvoker(6, block).toList())
        // combine: each round, once every flow has given a value, its latest values as a list.
        val rounds = FlowInvoker(7, arrayOf<kotlinx.coroutines.flow.Flow<Any>>(flowOf(1, 2), flowOf("x"))).toList()
        assertEquals(listOf(2, "x"), rounds.last())
        // No round is emitted until both flows have a value, so every list has two entries.
        assertTrue(rounds.all { (it as List<*>).size == 2 })
    }
}
