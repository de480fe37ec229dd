/*
 * Covers BleTaskCoroutine, whose constructor arguments choose one of several bodies: reporting an
 * API status, timing out a service discovery, taking one sensor reading, tracking a constraint,
 * selecting between a channel and a job, and forwarding flows. run starts a task as its own
 * coroutine through CoroutineLauncher, while runIn calls it directly as a suspend function with a
 * receiver. runTest's virtual clock lets the ten-second discovery limit pass without waiting. A
 * further test checks that the plugin's search stream sends each advertised device to its sink.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import app.melnotra.train.LoopRadio
import io.flutter.plugin.common.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import loopdevice.LoopDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class BleTaskCoroutineTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Launches the task in this scope and returns its Job, so the caller can join or ignore it.
     */
    private fun CoroutineScope.run(task: BleTaskCoroutine): Job = CoroutineLauncher.launch(this, null, null, task, 3)

    @Suppress("UNCHECKED_CAST")
    private suspend fun BleTaskCoroutine.runIn(receiver: Any?): Any? = (this as suspend (Any?) -> Any?).invoke(receiver)

    @Test
    fun statusesAndSlowDiscoveriesAreReported() = runTest {
        val api = ApiClient(app, emptySet())
        val told = mutableListOf<String>()
        api.statusListener = ApiStatusListener { code, message -> told.add("$code $message") }
        // The status task calls the listener with the code and the message, which the listener
        // joins into "7 battery low".
        run(BleTaskCoroutine("battery low", api, 7, null)).join()
        assertEquals(listOf("7 battery low"), told)

        // A discovery without an answer fails after 10 s: the link closes, and the session, still wanted, is parked.
        val connection = DeviceConnection(app, backgroundScope)
        val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")
        connection.connect(loop.id)
        LoopRadio(app).advertise(loop, -60)
        shadowOf(Looper.getMainLooper()).idle()
        val session = connection.findSession(loop.id)!!
        assertEquals(SessionState.SESSION_OPEN, session.state)
        // The task starts in backgroundScope so that the test does not wait for it; only virtual
        // time moves it on.
        backgroundScope.run(BleTaskCoroutine(session, connection, null))
        // 10001 ms is one past the 10 s limit, so the timeout has fired. Idling the looper then
        // lets the link close, so that the session's error and state are set.
        advanceTimeBy(10001)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GattError.SERVICE_DISCOVERY_FAILED, session.error)
        assertEquals(SessionState.SESSION_OPEN_PARK, session.state)
    }

    @Test
    fun theSearchSendsTheDevicesFound() {
        val plugin = LoopPlugin(app)
        val found = mutableListOf<Any?>()
        // onListen starts the search, and the looper is idled so that the scan is running before
        // the device advertises.
        plugin.search.onListen(null, object : EventChannel.EventSink {
            override fun success(event: Any?) { found.add(event) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { found.add(errorCode) }
            override fun endOfStream() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        LoopRadio(app).advertise(LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01"), -61)
        // Each found device reaches the sink as one map holding its id, its name and its signal
        // strength.
        assertEquals(listOf(mapOf("id" to "1A2B3C4D", "name" to "Loop 1A2B3C4D", "rssi" to -61)), found)
        // Cancelling the search, releasing the API and unbinding from the shared SyncManager leave
        // later tests without this plugin.
        plugin.search.onCancel(null)
        plugin.api.release()
        SyncManager.shared.unbind(plugin)
    }

    @Test
    fun aSensorGivesOneReading() = runTest {
        val manager = app.getSystemService(SensorManager::class.java)!!
        val sensor = org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_PRESSURE).also { shadowOf(manager).addSensor(it) }
        // async starts the read, and runCurrent lets it register its listener before the event is
        // sent.
        val reading = backgroundScope.async { BleTaskCoroutine(manager, sensor, null, 13).runIn(this) }
        runCurrent()
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(1013f)).build())
        // The reading is the event's values array. Afterwards no listener remains, so one reading
        // ends the registration.
        assertArrayEquals(floatArrayOf(1013f), reading.await() as FloatArray, 0f)
        assertTrue(shadowOf(manager).getListeners().isEmpty())
    }

    @Test
    fun constraintTrackingSelectsAndForwardingRunTheirBodies() = runTest {
        // A tracked constraint: the first listener starts the tracking, the state is judged, the last stops it.
        var tracking = false
        val tracker = object : SystemStateTracker() {
            override fun readSystemState(): Any? = 20
            override fun startTracking() { tracking = true }
            override fun stop() { tracking = false }
        }
        val controller = object : TrackerConstraintController(tracker) {
            override fun getReason() = 3
            // The state read is 20, which is below 50, so the controller judges it constrained and
            // the first value is ConstraintsNotMet with reason 3.
            override fun isConstrained(value: Any?) = (value as Int) < 50
        }
        val states = callbackFlow<Any?> { BleTaskCoroutine(controller, null, 5).runIn(this) }
        val first = backgroundScope.async { states.first() }
        assertEquals(3, (first.await() as ConstraintsNotMet).reason)
        // runCurrent lets the cancellation that follows first() reach the tracker, and the last
        // listener leaving stops the tracking.
        runCurrent()
        assertTrue(!tracking)

        // A select of a channel's value and a job's end: the channel's value comes first.
        val channel = Channel<Any?>(1).apply { send("value") }
        val job = Job()
        // The channel already holds a value and the job is still active, so the select takes the
        // value.
        val picked = BleTaskCoroutine(ReceiveChannelOwner(ReceiveChannelSource(channel)), job, null, 6).runIn(this)
        assertEquals("value", picked)

        // Values forwarded to a collector.
        val seen = mutableListOf<Any?>()
        val collector = kotlinx.coroutines.flow.FlowCollector<Any?> { seen.add(it) }
        BleTaskCoroutine(flowOf(1, 2), collector, null, 8).runIn(this)
        // Kinds 8 and 11 forward into the same collector, so it sees 1 and 2, then 3.
        BleTaskCoroutine(flowOf(3), collector, null, 11).runIn(this)
        assertEquals(listOf(1, 2, 3), seen)
    }
}
