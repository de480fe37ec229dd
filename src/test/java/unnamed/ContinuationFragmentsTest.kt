/*
 * Checks small coroutine building blocks against fixed expectations: SyncServices against kotlinx
 * transformLatest, FlowWrapper as a filter of repeated values, and continuation frames that pass a
 * result up to their caller. It also covers completion callbacks that cancel and hand on, a copy
 * whose bit flags choose which fields to keep, a font request task, and an operator that forwards
 * to its child. Continuations are built around lambdas that record what they are handed, so the
 * tests can see what a frame returns.
 */
package unnamed

import androidx.core.provider.FontRequest
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.SinglePeriodTimeline
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContinuationFragmentsTest {
    @Test
    fun latestTransformDropsTheRunOfAnOlderValue() = runTest {
        val upstream = flow { emit(1); delay(10); emit(2); delay(100); emit(3) }
        // Each run emits a start, waits 50 ms and then emits an end, so any value arriving within
        // those 50 ms cancels the older run.
        val transform: suspend (ValueCollector, Any?) -> Unit = { out, value -> out.emit("start $value"); delay(50); out.emit("end $value") }
        val ours = SyncServices(transform, upstream).toList()
        val kotlinx = upstream.transformLatest<Any?, Any?> { value -> transform(this, value) }.toList()
        // 2 arrives 10 ms after 1, before "end 1", so the run for 1 is dropped. 3 arrives 100 ms
        // after 2, after "end 2", so the runs for 2 and 3 both finish.
        assertEquals(listOf("start 1", "start 2", "end 2", "start 3", "end 3"), ours)
        assertEquals(kotlinx, ours)
    }

    @Test
    fun distinctFlowPassesOnlyChangedValues() = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val distinct = FlowWrapper(flowOf(1, 1, null, null, 2, 1)) as Flow<Any?>
        // Only a value equal to the one just before it is dropped, null included, so the 1 after
        // the 2 passes again.
        assertEquals(listOf(1, null, 2, 1), distinct.toList())
    }

    @Test
    fun resumedFramesHandTheirResultToTheirCaller() {
        // A frame that waited for the Health Connect read is resumed with the sessions and hands them to its caller.
        val plugin = HealthConnectPlugin(org.robolectric.Robolectric.buildActivity(app.melnotra.train.MainActivity::class.java).setup().get())
        var handed: kotlin.Result<Any?>? = null
        // The wrapped continuation records what it is handed, so the test sees what the frame
        // passes up.
        val frame = SuspendingContinuation(plugin, Continuation<Any?>(EmptyCoroutineContext) { handed = it })
        frame.resumeWith(kotlin.Result.success(listOf("session")))
        assertEquals(kotlin.Result.success(listOf("session")), handed)
        assertEquals(0, frame.label)

        // A clock write's frame ends with the write's outcome; a value reader's frame is resumed after each read.
        var written: kotlin.Result<Any?>? = null
        val clockFrame = ApiRequestContinuation(PolarApiFactory.create(RuntimeEnvironment.getApplication(), emptySet()), Continuation<Any?>(EmptyCoroutineContext) { written = it })
        // Setting the label to 1 resumes the frame past its first step, so the failure is handed
        // on with its error code 103.
        clockFrame.label = 1
        clockFrame.resumeWith(kotlin.Result.failure(PftpException(103)))
        assertEquals(103, (written!!.exceptionOrNull() as PftpException).errorCode)
        // The source waits, then returns the next number up to 3 and null after that. The loader
        // keeps asking with the last value until it gets null, so a start of 1 yields 1, 2, 3 and
        // a null start yields nothing.
        val source = ValueSource { value -> delay(1); val n = value as Int; if (n < 3) n + 1 else null }
        assertEquals(listOf(1, 2, 3), runBlocking { ValueLoader().loadValues(source, null, 1) })
        assertEquals(emptyList<Any?>(), runBlocking { ValueLoader().loadValues(source, null, null) })
    }

    @Test
    fun completionCallbacksCancelAndHandOn() = runBlocking {
        val job = Job()
        val channel = Channel<Any?>(1)
        val payload = object : EventPayload {}
        // Kind 0 cancels the job and sends the payload on, so the channel holds that same object.
        ContinuationFunction(0, job, channel).invoke(payload)
        assertTrue(job.isCancelled)
        assertSame(payload, channel.tryReceive().getOrNull())

        val worker = WorkerInfo()
        val future = CompletableFuture<Any?>()
        ContinuationFunction(1, worker, future).invoke(StoppedException(3))
        // The second call, with reason 5, leaves the first reason, 3, in place, and the future is
        // cancelled.
        ContinuationFunction(1, worker, future).invoke(StoppedException(5))
        assertEquals(3, worker.stopReason.get())
        assertTrue(future.isCancelled)
    }

    @Test
    fun completedContinuationCopyKeepsTheFieldsItsBitsName() {
        val hook = object : CancelHook {}
        val cause = IllegalStateException("x")
        val value = CompletedContinuation("r", hook, null, cause, 0)
        // Bit 16 keeps the cause from the original while the handler takes the null passed in. 18
        // also keeps the handler, so that copy equals the original.
        val copy = CompletedContinuation.copy(value, null, null, 16)
        assertNull(copy.cancelHandler)
        assertSame(cause, copy.cancelCause)
        assertEquals(value, CompletedContinuation.copy(value, null, null, 18))
    }

    @Test
    fun fontTaskReportsAMissingProvider() {
        val context = RuntimeEnvironment.getApplication()
        val query = FontQuery(FontRequest("no.such.provider", "no.such.package", "name=Serif", listOf(listOf(ByteArray(1)))))
        // The provider cannot be found, so the result code is -1 and there is no typeface. A null
        // query list instead throws NullPointerException.
        val result = CallableTask("font", context, arrayListOf(query), 0, 1).call() as FontRequestResult
        assertEquals(-1, result.resultCode)
        assertNull(result.typeface)
        assertThrows(NullPointerException::class.java) { CallableTask("font", context, null, 0, 0).call() }
    }

    @Test
    fun delegatingSourceForwardsToItsChildAndHearsItsTimelines() {
        val timeline = SinglePeriodTimeline(1000, true, false, false, null, androidx.media3.common.MediaItem.EMPTY)
        val item = object : TimelineConsumer {}
        var target: TimelineConsumer? = null
        val child = object : Operator {
            override fun getSource(): Timeline = timeline
            override fun getSink() = item
            override fun isActive() = true
            override fun setTarget(consumer: TimelineConsumer) { target = consumer }
            // prepare reports the timeline straight back to the caller, which is how the
            // delegating operator comes to hear it.
            override fun prepare(caller: OperatorCaller, connector: RequestConnector) = caller.onTimeline(this, timeline)
        }
        val heard = mutableListOf<Timeline>()
        val source = object : DelegatingOperator(child) {
            override fun onDelegateValue(timeline: Timeline) { heard.add(timeline) }
        }
        // source, sink and isActive all come from the child, and setTarget passes the consumer on
        // to it.
        assertSame(timeline, source.source)
        assertSame(item, source.sink)
        assertTrue(source.isActive)
        source.setTarget(item)
        assertSame(item, target)
        source.prepare({ _, _ -> }, object : RequestConnector {})
        assertEquals(listOf(timeline), heard)
        val key = TimelineKey("p")
        // Both the state transform and the long transform return their input unchanged.
        assertSame(key, source.transformWithState(null, key))
        assertEquals(7L, source.transformLong(7, null))
        assertFalse(source.stateHandle == null)
    }
}
