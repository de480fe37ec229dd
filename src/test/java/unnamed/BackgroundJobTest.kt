/*
 * Exercises BackgroundJob, whose last constructor argument picks which body invoke runs. Each test
 * feeds one kind its operands and checks what comes out: a thrown exception, values collected into
 * a list, or a completed deferred or future. Robolectric supplies the application and the main
 * looper, and LoopRadio and LoopDevice play the radio and the device. idle drains the main looper,
 * so that callbacks posted there have run before the assertions.
 */
package unnamed

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.melnotra.train.LoopRadio
import app.melnotra.train.MovementWorker
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import loopdevice.LoopDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")

    /**
     * Repeats the idle pass five times, so that work posted in reaction to earlier callbacks also
     * runs before the test checks anything.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theFirmwareCheckNeedsTheDevicesSession() = runBlocking {
        val api = ApiClient(app, emptySet())
        // With a null session the kind-0 body throws DeviceNotFoundException. first() is what
        // makes the flow run, and the inner runBlocking is needed because assertThrows takes a
        // plain lambda.
        assertThrows(DeviceNotFoundException::class.java) { runBlocking { flow<Any?> { BackgroundJob(null, api, loop.id, 0).invoke(this) }.first() } }
        api.release()
    }

    @Test
    fun aSessionsServiceListsReachItsSubscribers() = runBlocking {
        val connection = DeviceConnection(app)
        // A device that does not answer is not connected: the subscription (kind 6) fails.
        val radio = LoopRadio(app)
        val silent = LoopDevice("5E5E5E5E", "A0:9E:1A:00:00:05")
        // Silencing the device before it advertises means its session is created but never
        // answers, so it never counts as connected.
        radio.silence(silent)
        connection.connect(silent.id)
        radio.advertise(silent, -70)
        val unanswered = connection.findSession(silent.id)!!
        // runCatching keeps the failure as a value, so the test can check its type and go on.
        val early = runCatching { callbackFlow<Any?> { BackgroundJob(null, unanswered, unanswered.serviceChannels, 6).invoke(this) }.first() }
        assertTrue(early.exceptionOrNull() is NotConnectedException)
        connection.connect(loop.id)
        radio.advertise(loop, -60)
        val session = connection.findSession(loop.id)!!
        // Kind 3: the deferred gets the services the discovery finds.
        val services = CompletableDeferred<Any?>()
        // The channel is registered with the session before setup continues, so the kind-3 body
        // can hear the services that discovery finds.
        val channel = Channel<Any?>(Channel.UNLIMITED).also { session.serviceChannels.register(it) }
        // Dispatchers.Unconfined runs the body at once on this thread, so it is already waiting
        // when continueSetup starts discovery.
        val waiting = launch(Dispatchers.Unconfined) { BackgroundJob(session, services, channel, 3).invoke(null) }
        connection.continueSetup(session)
        idle()
        // idle has let discovery finish, and join waits for the body to hand its list to the
        // deferred. The list must contain the service UUID.
        waiting.join()
        assertTrue((services.await() as List<*>).contains(CompletionHandler.SERVICE_UUID))
        connection.release()
    }

    @Test
    fun theLibraryKindsRunTheirBodies() = runTest {
        // Kind 4: a channel flow's channel, all emitted.
        val body: suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit = { send(1); send(2) }
        // The lambda is cast to the raw Function2 type that the ChannelFlow constructor takes.
        @Suppress("UNCHECKED_CAST")
        val source = ChannelFlow(body as Function2<kotlinx.coroutines.channels.ProducerScope<Any?>, kotlin.coroutines.Continuation<Unit>, Unit>,
            kotlin.coroutines.EmptyCoroutineContext, Channel.BUFFERED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
        val values = mutableListOf<Any?>()
        // Kind 4 collects the channel flow and hands each value to the collector, so the list ends
        // as 1, 2 in send order.
        BackgroundJob(null, kotlinx.coroutines.flow.FlowCollector<Any?> { values.add(it) }, source, 4).invoke(this)
        assertEquals(listOf<Any?>(1, 2), values)

        // Kind 8, lazily: upstream is collected into the shared flow once someone subscribes.
        val shared = BufferedSharedFlow(1)
        // The sharing never ends by itself, so it runs in backgroundScope and is cancelled by
        // hand. Under Lazily it starts collecting only when take(1) subscribes.
        val sharing = backgroundScope.launch { BackgroundJob(SharingStarted.Lazily, flowOf("a", "b"), shared, 8).invoke(this) }
        assertEquals(listOf<Any?>("a"), shared.flow.take(1).toList())
        sharing.cancel()

        // Kind 7: a reset drops the replay cache; kinds 2 and 5 forward a channel into a producer.
        BackgroundJob(null, flowOf<Any?>(), shared, 7).invoke(kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(emptyList<Any?>(), shared.flow.replayCache)
        val events = Channel<Any?>(2).apply { send("e1"); close() }
        // Each channel is closed after its one send, so the forwarding finishes and toList
        // returns.
        assertEquals(listOf<Any?>("e1"), callbackFlow<Any?> { BackgroundJob(null, events, this, 5).invoke(this) }.toList())
        val more = Channel<Any?>(1).apply { send("e2"); close() }
        assertEquals(listOf<Any?>("e2"), kotlinx.coroutines.flow.channelFlow<Any?> { BackgroundJob(null, more, this, 2).invoke(null) }.toList())

        // Kind 10: work that needs no network has nothing to watch; kind 12: each window layout goes out until closed.
        assertEquals(emptyList<Any?>(), callbackFlow<Any?> { BackgroundJob(null, WorkConstraints(null), null, 10).invoke(this) }.toList())
        var registered: java.util.function.Consumer<Any?>? = null
        val backend = object : WindowLayoutBackend {
            override fun registerLayoutChangeCallback(activity: android.app.Activity, executor: java.util.concurrent.Executor, consumer: java.util.function.Consumer<Any?>) {
                registered = consumer
                // The backend calls the consumer at once through the given executor, so the first
                // layout value arrives without any real window change.
                executor.execute { consumer.accept("folded") }
            }
            override fun unregisterLayoutChangeCallback(consumer: java.util.function.Consumer<Any?>) { registered = null }
        }
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).get()
        assertEquals(listOf<Any?>("folded"), callbackFlow<Any?> { BackgroundJob(null, WindowLayoutTracker(backend), activity, 12).invoke(this) }.take(1).toList())
        // take(1) cancels the flow after the first layout, which unregisters the consumer and sets
        // registered back to null.
        assertEquals(null, registered)

        // Kind 9: the block's value completes the future; a failure fails it.
        val future = CompleterFuture(CompletableFuture())
        val answer: suspend (kotlinx.coroutines.CoroutineScope) -> Any? = { 42 }
        // Kind 9 runs the block and completes the wrapped future with 42. With the failing block
        // below, it completes the future exceptionally instead of throwing here.
        BackgroundJob(null, answer, FutureCompleter(future), 9).invoke(this)
        assertEquals(42, future.delegate.get())
        val failed = CompleterFuture(CompletableFuture())
        val failing: suspend (kotlinx.coroutines.CoroutineScope) -> Any? = { throw IllegalStateException("no") }
        BackgroundJob(null, failing, FutureCompleter(failed), 9).invoke(this)
        assertTrue(failed.delegate.isCompletedExceptionally)

        // Kind 13: each watched constraint's states, combined, go to the listener when they change.
        val tracker = ConstraintTracker()
        tracker.controllers.add(object : ConstraintWatcher {
            override fun hasConstraint(spec: TaskSpec) = true
            // The tracked values are Met, Met, NotMet(7). The repeated Met is dropped, so the
            // listener hears only two combined lists.
            override fun track(constraints: Any?) = flowOf(ConstraintsMet.INSTANCE, ConstraintsMet.INSTANCE, ConstraintsNotMet(7))
        })
        val heard = mutableListOf<Any?>()
        BackgroundJob(tracker, TaskSpec(null), ConstraintStateListener { _, state -> heard.add(state) }, 13).invoke(this)
        assertEquals(listOf<Any?>(listOf(ConstraintsMet.INSTANCE), listOf(ConstraintsNotMet(7))), heard)

        // The worker start: the worker's result.
        val worker = TestListenableWorkerBuilder.from(app, MovementWorker::class.java).build()
        // Kind 14 runs the worker through WorkerRunner. The executor runs each task inline and the
        // notifier does nothing, so the only check is that a Result comes back.
        val result = BackgroundJob(WorkerRunner(TaskSpec(null), app, TaskExecutors { it.run() }), worker, ForegroundNotifier { _, _, _ -> }, 14).invoke(this)
        assertTrue(result is ListenableWorker.Result)
    }
}
