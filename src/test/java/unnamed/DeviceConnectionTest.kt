/*
 * Drives DeviceConnection through LoopRadio, which advertises, silences and drops a LoopDevice, to
 * check scanning, the session life cycle and recovery from failure. A session moves through
 * opening, open, parked, closing and closed, and every change reaches updates. Tests under
 * runBlocking idle the main looper to deliver the radio's callbacks. Tests under runTest build the
 * connection on backgroundScope, so that advanceTimeBy can run its timeouts instantly.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.os.Looper
import app.melnotra.train.LoopRadio
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import loopdevice.LoopDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh connection and radio.
     */
    private val connection = DeviceConnection(app)
    private val radio = LoopRadio(app)
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")

    @Test
    fun aScanFindsTheStandInDevice() = runBlocking {
        // UNDISPATCHED with Unconfined makes the search subscribe before the device advertises, so
        // its first result is that device.
        val found = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            val session = SearchService(connection).results().first() as GattService
            assertEquals("Loop 1A2B3C4D", session.name)
            assertEquals("1A2B3C4D", session.deviceInfo.identifier)
            assertEquals(-58, session.deviceInfo.rssi)
        }
        radio.advertise(loop, -58)
        found.join()
        // Once first() has returned, the scan's channel has been removed, so none remain.
        assertEquals(0, connection.scanChannels.size)
        // A session is found by the device identifier or by its address, and both give the same
        // object.
        assertSame(connection.findSession("1A2B3C4D"), connection.findSession("A0:9E:1A:00:00:01"))
    }

    @Test
    fun aScanWithBondedDevicesStartsWithTheConnectedOnes() = runBlocking {
        val device = connection.bluetoothAdapter.getRemoteDevice("A0:9E:1A:00:00:02")
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        // The device is reported as already connected over GATT, so results(true) yields it first
        // without any advertisement. withTimeout stops a missing result from hanging the test.
        shadowOf(connection.bluetoothManager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device)
        val session = withTimeout(1000) { SearchService(connection).results(true).first() } as GattService
        assertEquals(device, session.bluetoothDevice)
    }

    @Test
    fun connectOpensASessionWhoseStatesReachTheUpdates() = runBlocking {
        val states = mutableListOf<SessionState>()
        // The collector subscribes before connect, so it sees every state from the opening on.
        launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { connection.updates.collect { states.add(it.state) } }
        // Asked before the device is seen, the connection waits for its advertisement.
        connection.connect("1A2B3C4D")
        radio.advertise(loop, -60)
        shadowOf(Looper.getMainLooper()).idle()
        val session = connection.findSession("1A2B3C4D")!!
        assertEquals(listOf(SessionState.SESSION_OPENING, SessionState.SESSION_OPEN), states)
        // The request lists the four service UUIDs, in any order.
        assertEquals(setOf(LoopDevice.DEVICE_INFORMATION, CompletionHandler.SERVICE_UUID, ControlPoint.SERVICE_UUID, LoopDevice.HEART_RATE), session.createRequest(false).fetchUuids().toSet())
        // Out of range, the session is parked; the scan looks for the device, and it connects when it is back.
        radio.drop(loop)
        // Dropping the device parks the session, keeps OPEN in secondaryData as the state to
        // return to, and starts a scan for the device.
        assertEquals(SessionState.SESSION_OPEN_PARK, states.last())
        assertEquals(SessionState.SESSION_OPEN, session.secondaryData)
        assertEquals(ScanPhase.SCANNING, connection.scanState.scanState)
        radio.advertise(loop, -60)
        shadowOf(Looper.getMainLooper()).idle()
        // A session present when one starts to watch it comes first, as it is.
        val present = mutableListOf<SessionState>()
        // Watching a single session starts from its present state, OPEN, and follows it on through
        // closing to closed.
        launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { connection.updatesOf("1A2B3C4D").collect { present.add(it.state) } }
        connection.disconnect("1A2B3C4D")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SessionState.SESSION_OPENING, SessionState.SESSION_OPEN, SessionState.SESSION_OPEN_PARK,
            SessionState.SESSION_OPENING, SessionState.SESSION_OPEN, SessionState.SESSION_CLOSING, SessionState.SESSION_CLOSED), states)
        assertEquals(listOf(SessionState.SESSION_OPEN, SessionState.SESSION_CLOSING, SessionState.SESSION_CLOSED), present)
        // The collectors never end by themselves, so they are cancelled here to let runBlocking
        // return.
        coroutineContext.cancelChildren()
    }

    @Test
    fun slowOpeningsAndUnconfirmedClosesAreParkedAndRetryDirectly() = runTest {
        val connection = DeviceConnection(app, backgroundScope)
        shadowOf(connection.bluetoothAdapter).setEnabled(true)
        val states = mutableListOf<SessionState>()
        backgroundScope.launch(start = CoroutineStart.UNDISPATCHED) { connection.updates.collect { states.add(it.state) } }
        // The silenced device advertises but never answers, so the opening can only end through
        // the timeout.
        radio.silence(loop)
        connection.connect("1A2B3C4D")
        radio.advertise(loop, -60)
        runCurrent()
        assertEquals(listOf(SessionState.SESSION_OPENING), states)
        // One past OPENING_TIMEOUT_MS marks the session timed out and starts a disconnect that the
        // silent radio never confirms.
        advanceTimeBy(OPENING_TIMEOUT_MS + 1)
        shadowOf(Looper.getMainLooper()).idle()
        val session = connection.findSession("1A2B3C4D")!!
        assertEquals(true, session.timedOut)
        // The radio never confirms the disconnect: after 15 s the session, still wanted, is parked anyway.
        assertEquals(SessionState.SESSION_CLOSING, states.last())
        // 15001 ms passes the 15 s wait, after which the unconfirmed disconnect is dropped from
        // pendingDisconnects.
        advanceTimeBy(15001)
        assertEquals(SessionState.SESSION_OPEN_PARK, states.last())
        assertEquals(0, connection.pendingDisconnects.size)
        // Parked, it tries again directly after 5 s, as a fresh attempt.
        advanceTimeBy(5001)
        assertEquals(SessionState.SESSION_OPENING, states.last())
        assertEquals(1, session.attempts)
        // A disconnect asked for closes it for good.
        connection.disconnect("1A2B3C4D")
        // After a disconnect that was asked for, the same 15 s wait ends in CLOSED instead of a
        // park.
        advanceTimeBy(15001)
        assertEquals(SessionState.SESSION_CLOSED, states.last())
    }

    @Test
    fun aFailedScanRecoversAfterItsPauseWhileASessionWaits() = runTest {
        val connection = DeviceConnection(app, backgroundScope)
        shadowOf(connection.bluetoothAdapter).setEnabled(true)
        radio.silence(loop)
        connection.connect("1A2B3C4D")
        radio.advertise(loop, -60)
        val scan = connection.scanState
        // Parking the session by hand gives the scan a session that is still waiting, so a failed
        // scan is restarted.
        connection.findSession("1A2B3C4D")!!.primaryData = SessionState.SESSION_OPEN_PARK
        // Right after the failure the scan is idle. 1001 ms later, past its 1 s pause, it is
        // scanning again.
        scan.onScanFailed(2)
        runCurrent()
        assertEquals(ScanPhase.IDLE, scan.scanState)
        advanceTimeBy(1001)
        assertEquals(ScanPhase.SCANNING, scan.scanState)
        // The restarted scan hears the device again, which ends the run of failures.
        radio.advertise(loop, -60)
        assertEquals(0, scan.consecutiveFailures)
        // The fifth failure in a row is reported to the scan's subscribers, whose channels close.
        val subscriber = kotlinx.coroutines.channels.Channel<Any?>(1)
        connection.devices.listeners.add(DeviceSubscriber(subscriber))
        // Setting the count to 4 makes the next failure the fifth, which resets the count to 0 and
        // closes the subscriber's channel.
        scan.consecutiveFailures = 4
        scan.onScanFailed(2)
        runCurrent()
        assertEquals(0, scan.consecutiveFailures)
        assertEquals(true, subscriber.isClosedForSend)
    }

    @Test
    fun deviceDataFlowsEmitSnapshotsOnlyWhileTheSessionIsOpen() = runBlocking {
        radio.silence(loop)
        connection.connect("1A2B3C4D")
        radio.advertise(loop, -60)
        val session = connection.findSession("1A2B3C4D")!!
        val store = CachedDeviceData(session)
        store.entriesMap["steps"] = 1200
        store.summaries.add("day")
        val out = mutableListOf<Any>()
        // Before the session is open, running the store's flow throws ConnectionClosedException,
        // and nothing reaches out.
        assertEquals(true, runCatching { PairCollectionCoroutine(store, 0)(kotlinx.coroutines.flow.FlowCollector { out.add(it) }) }.exceptionOrNull() is ConnectionClosedException)
        session.primaryData = SessionState.SESSION_OPEN
        // Kind 0 emits the entries as pairs and kind 1 emits the summaries, so out holds the steps
        // pair and then "day".
        PairCollectionCoroutine(store, 0)(kotlinx.coroutines.flow.FlowCollector { out.add(it) })
        PairCollectionCoroutine(store, 1)(kotlinx.coroutines.flow.FlowCollector { out.add(it) })
        assertEquals(listOf<Any>(android.util.Pair<Any?, Any?>("steps", 1200), "day"), out)

        val source = SessionStateSource()
        source.counter.set(3)
        source.channelResult = ChannelResult("battery", 80)
        val states = mutableListOf<Any?>()
        // Kinds 0, 1 and 2 emit the counter, the channel result and null, in that order.
        for (kind in 0..2) StateFlowCollector(kind, source).invoke(kotlinx.coroutines.flow.FlowCollector { states.add(it) })
        assertEquals(listOf<Any?>(3, ChannelResult("battery", 80), null), states)
    }
}
