/*
 * Runs DispatchRunnable with one kind number and two arguments at a time and checks what each kind
 * does to its targets. The kinds cover plain tasks, state updates, channel replies, credential
 * callbacks, player events and playback state, constraint tracking, audio routing, work
 * cancellation and a Bluetooth session. Each dispatch runs synchronously on the test thread. Where
 * a kind posts through a main-looper Handler, the test idles that looper before asserting.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.SinglePeriodTimeline
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a DispatchRunnable and calls run() directly, so the chosen kind's effects have
     * happened by the time this returns.
     */
    private fun run(kind: Int, first: Any?, second: Any?) = DispatchRunnable(kind, first, second).run()

    @Test
    fun taskAndStateIdsRunTheirTargets() {
        val order = mutableListOf<String>()
        val guard = TaskGuard()
        // The runner is expected to call its prepare step before the task, and the guard counts
        // one start.
        run(0, GuardedTaskRunner({ order.add("prepare") }, guard), GuardedTask { order.add("task") })
        assertEquals(listOf("prepare", "task"), order)
        assertEquals(1, guard.started)

        val signal = ReadySignal()
        // Besides signalling, this kind is expected to store the system AudioManager in
        // CommonUtil.audioManager.
        run(1, app, signal)
        assertTrue(signal.signalled)
        assertSame(app.getSystemService(AudioManager::class.java)!!, CommonUtil.audioManager)

        val seen = mutableListOf<Any?>()
        val holder = StateHolder(1, HandlerWrapper(Handler(Looper.getMainLooper()))) { seen.add(it) }
        // The update receives the current state 1 and returns 2.
        run(7, holder, StateUpdate { (it as Int) + 1 })
        // Idling the main looper runs whatever the update posted through the holder's Handler; the
        // listener only sees 2 after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, holder.state)
        assertEquals(listOf<Any?>(2), seen)

        // This runner executes each request inline on the calling thread, so finished is already 1
        // after the dispatch.
        val runner = RequestRunner { it.run() }
        run(10, runner, Request { order.add("request") })
        assertEquals(1, runner.finished)
        val lists = mutableListOf<List<*>>()
        run(11, ListForwarder { lists.add(it) }, arrayListOf("a"))
        assertEquals(listOf(listOf("a")), lists)
        val engine = TaskEngine()
        // Kind 25 only queues the item; it runs when runAll is called, which reports one task run.
        run(25, WorkHost(engine), TaskItem { order.add("queued") })
        assertEquals(1, engine.runAll())
        assertEquals("queued", order.last())

        val selections = FileSelectorHolder(12)
        val request = SelectionRequest(3)
        (selections.delegate as HashSet<Any>).add(request)
        run(23, selections, request)
        assertTrue((selections.delegate as HashSet<*>).isEmpty())

        // A child removed during its transition keeps its parent until the transition ends.
        val parent = FrameLayout(app)
        val child = TextView(app)
        parent.addView(child)
        parent.startViewTransition(child)
        parent.removeView(child)
        assertSame(parent, child.parent)
        // Kind 24 ends the parent's transition on the child, which is what finally detaches it.
        run(24, parent, child)
        assertNull(child.parent)
    }

    @Test
    fun repliesReachTheirCallbacks() {
        val replies = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(value: Any?) { replies.add(value) }
            override fun error(code: String, message: String?, details: Any?) {}
            override fun notImplemented() {}
        }
        // Kinds 9 and 40 both pass their value straight to the channel result's success, in order.
        run(9, ServiceHolder(result), "nine")
        run(40, ServiceHolder(result), "other")
        assertEquals(listOf<Any?>("nine", "other"), replies)

        val outcomes = mutableListOf<Any?>()
        val callback = object : CredentialCallback {
            override fun onResult(value: Any?) { outcomes.add("result $value") }
            override fun onError(error: Any?) { outcomes.add("error " + (error as? Exception)?.message) }
        }
        val response = CredentialResponse(Bundle())
        // Each credential kind reaches either onResult or onError; 15, 17, 19 and 21 differ in
        // where the error is read from, such as kind 17 taking it out of a MutableRef.
        run(13, CredentialRequestRelay(callback), response)
        run(15, CredentialRequestRelay(callback), CredentialError("type", "denied"))
        run(16, callback, "sixteen")
        run(17, CredentialCallbackRelay(callback), MutableRef<Any?>().apply { value = CredentialError("t", "ref") })
        run(19, CredentialCallbackRelay(callback), ProviderError("provider"))
        run(21, callback, IllegalStateException("clear"))
        assertEquals(listOf("result $response", "error denied", "result sixteen", "error ref", "error provider", "error clear"), outcomes)

        val saved = mutableListOf<String>()
        val listener = object : SaveResultListener {
            override fun onSaved(path: String) { saved.add(path) }
            override fun onError(code: String, message: String) { saved.add("$code: $message") }
        }
        // A file Uri is reported to onSaved as its path, so this one is expected to arrive as its
        // path part.
        run(27, listener, android.net.Uri.parse("file:///tmp/a.gpx"))
        // The listener joins code and message with ": ", so the expected string holds the reported
        // code followed by the exception message.
        run(28, listener, java.io.IOException("disk full"))
        assertEquals(listOf("/tmp/a.gpx", "Error while saving file: disk full"), saved)
    }

    @Test
    fun playerIdsSendEventsAndApplyPlaybackState() {
        val player = PlayerCore(PlaybackState(Timeline.EMPTY, PeriodId("none"), 0, 0))
        // A reading period is set before kind 2 runs; the event sent is checked for id 1013 with
        // the SyncToken as its payload.
        player.eventCollector.queueTracker.readingPeriod = PeriodId("p")
        val counters = SyncToken()
        val sent = mutableListOf<Pair<Int, ListenerEvent>>()
        player.eventCollector.listeners.add(java.util.function.BiConsumer { id, event -> sent.add(id to event) })
        run(2, ListenerBridge(PlayerListenerAdapter(player)), counters)
        assertEquals(1013, sent.single().first)
        assertSame(counters, sent.single().second.payload)
        val heard = mutableListOf<Any?>()
        player.listeners.add("listener")
        // Kind 3 calls the PlayerEvent once for each entry in player.listeners.
        run(3, ListenerBridge(PlayerListenerAdapter(player)), PlayerEvent { heard.add(it) })
        assertEquals(listOf<Any?>("listener"), heard)

        val child = SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.EMPTY)
        val timeline = PlaylistTimeline(listOf(MediaSourceHolder(ChildMediaSource(child))), PlaylistShuffle(1))
        // One SourceHolder matches the playlist's single child source, so applying the timeline
        // can give that holder the child timeline.
        player.sourceHolders.add(SourceHolder())
        val uid = timeline.getUidOfPeriod(0)
        // With two operations pending and each update below carrying one, the first update leaves
        // one outstanding and the state is kept back; the second brings the count to zero and
        // applies it.
        player.pendingOperations = 2
        run(26, player, StateUpdateInfo(PlaybackState(timeline, PeriodId(uid), 2_000_000, 0), 1, true, 4))
        assertSame(Timeline.EMPTY, player.currentState.timeline)
        // This second update has its flag off and reason 0, yet the reason 4 and position
        // 2,000,000 recorded from the first are what get applied.
        run(26, player, StateUpdateInfo(PlaybackState(timeline, PeriodId(uid), 2_000_000, 0), 1, false, 0))
        assertSame(timeline, player.currentState.timeline)
        assertSame(child, (player.sourceHolders[0] as SourceHolder).timeline)
        assertEquals(4, player.discontinuityReason)
        assertEquals(2_000_000L, player.discontinuityPositionUs)
        assertFalse(player.hasPendingReason)
    }

    @Test
    fun constraintsAndRoutingAndWorkIds() {
        val states = Channel<Any?>(4)
        val network = object : ConstraintController {
            // The controller counts a false value as constrained and reports reason 7, so the
            // false then true runs send NotMet(7) and then Met into the same channel.
            override fun isConstrained(value: Any?) = value == false
            override fun getReason() = 7
        }
        val tracker = ConstraintTracker().apply { currentValue = false }
        // The channel has room for four, so both sends complete without a receiver and are read
        // back in order.
        run(12, listOf(ControllerEntry(network, StateChannel(states))), tracker)
        tracker.currentValue = true
        run(12, listOf(ControllerEntry(network, StateChannel(states))), tracker)
        assertEquals(ConstraintsNotMet(7), states.tryReceive().getOrNull())
        assertSame(ConstraintsMet.INSTANCE, states.tryReceive().getOrNull())

        val watcher = CapabilitiesWatcher(app, OutputAttributes(1))
        val dependencies = PlayerDependencies().apply { capabilitiesWatcher = watcher }
        val routing = RoutingTracker(Handler(Looper.getMainLooper()), AudioOutput(), ComponentHolder().apply { component = dependencies })
        val device = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()
        // Routing to a device is expected to set it on the watcher and reset the capabilities to
        // the default table.
        run(5, routing, device)
        assertSame(device, watcher.routedDevice)
        assertSame(CapabilitiesResolver.defaultTable, watcher.capabilities)

        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The one-hour initial delay keeps the work enqueued and not running, so the cancel can be
        // observed; get() waits until the enqueue is recorded.
        val work = androidx.work.OneTimeWorkRequest.Builder(FlowFragmentsTest.CountingWorker::class.java).setInitialDelay(1, java.util.concurrent.TimeUnit.HOURS).build()
        val manager = androidx.work.WorkManager.getInstance(app)
        manager.enqueue(work).result.get()
        // Kind 8 cancels by id through the helper.
        run(8, WorkManagerHelper(manager), work.id)
        assertEquals(androidx.work.WorkInfo.State.CANCELLED, manager.getWorkInfoById(work.id).get()!!.state)
    }

    @Test
    fun authenticationFailureEndsTheBondAndSessionCallbacksNeedTheDeviceAndAListener() {
        val bluetooth = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("A0:9E:1A:00:00:09")
        val session = GattService(app, bluetooth, ScanCallbackHandler {}, ManagerConfig(), null)
        session.gatt = bluetooth.connectGatt(app, false, object : android.bluetooth.BluetoothGattCallback() {})
        // An authentication failure on a session in INSUFFICIENT_AUTHENTICATION while
        // authenticating moves it to PAIRING_NEGOTIATION_FAILED and clears the flag.
        session.bondState = BondState.INSUFFICIENT_AUTHENTICATION
        session.authenticating = true
        run(6, session, IllegalStateException("auth"))
        assertEquals(BondState.PAIRING_NEGOTIATION_FAILED, session.bondState)
        assertFalse(session.authenticating)
        // From PAIRING_INFORMATION_REMOVED the same failure leaves the bond state alone.
        session.bondState = BondState.PAIRING_INFORMATION_REMOVED
        run(6, session, IllegalStateException("auth"))
        assertEquals(BondState.PAIRING_INFORMATION_REMOVED, session.bondState)

        val sink = RecordingSink()
        val api = ApiClient(RuntimeEnvironment.getApplication(), emptySet()).apply { callback = sink }
        val info = DeviceDetails("1A2B", "A0:9E:1A:00:00:09", -60, "Loop 1A2B", true, false, true, false)
        // A no-op continuation lets the callback lambdas be invoked directly as two-argument
        // functions and return at once.
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        @Suppress("UNCHECKED_CAST")
        fun call(lambda: SessionCallbackLambda) = (lambda as Function2<CoroutineScope, Continuation<Any?>, Any?>).invoke(kotlinx.coroutines.GlobalScope, done)
        // Without the device's info nothing is told, and without a listener the closed callback answers null.
        assertEquals(Unit, call(SessionCallbackLambda(null, api, "1A2B", "addr", session, null, 0)))
        api.listener = null
        assertNull(call(SessionCallbackLambda(info, api, session, "1A2B", "addr", null)))
        // Neither call reached the sink, so nothing was told.
        assertEquals(emptyList<String>(), sink.told)
    }
}
