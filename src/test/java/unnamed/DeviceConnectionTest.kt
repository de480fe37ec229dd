package unnamed

import android.os.Looper
import app.melnotra.train.LoopRadio
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
    private val connection = DeviceConnection(app)
    private val radio = LoopRadio(app)
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")

    @Test
    fun aScanFindsTheStandInDevice() = runBlocking {
        val found = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            val session = SearchService(connection).results().first() as GattService
            assertEquals("Loop 1A2B3C4D", session.name)
            assertEquals("1A2B3C4D", session.deviceInfo.identifier)
            assertEquals(-58, session.deviceInfo.rssi)
        }
        radio.advertise(loop, -58)
        found.join()
        assertEquals(0, connection.scanChannels.size)
        assertSame(connection.findSession("1A2B3C4D"), connection.findSession("A0:9E:1A:00:00:01"))
    }

    @Test
    fun connectOpensASessionWhoseStatesReachTheUpdates() = runBlocking {
        val states = mutableListOf<SessionState>()
        val watcher = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { connection.updates.collect { states.add(it.state) } }
        // Asked before the device is seen, the connection waits for its advertisement.
        connection.connect("1A2B3C4D")
        radio.advertise(loop, -60)
        shadowOf(Looper.getMainLooper()).idle()
        val session = connection.findSession("1A2B3C4D")!!
        assertEquals(listOf(SessionState.SESSION_OPENING, SessionState.SESSION_OPEN), states)
        assertEquals(listOf(LoopDevice.DEVICE_INFORMATION), session.createRequest(false).fetchUuids())
        radio.drop(loop)
        assertEquals(SessionState.SESSION_CLOSED, states.last())
        assertEquals(SessionState.SESSION_OPEN, session.secondaryData)
        connection.connect("1A2B3C4D")
        shadowOf(Looper.getMainLooper()).idle()
        connection.disconnect("1A2B3C4D")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(SessionState.SESSION_OPENING, SessionState.SESSION_OPEN, SessionState.SESSION_CLOSED,
            SessionState.SESSION_OPENING, SessionState.SESSION_OPEN, SessionState.SESSION_CLOSING, SessionState.SESSION_CLOSED), states)
        watcher.cancel()
    }
}
