/*
 * Checks FileSelectorHolder in several roles chosen by its first constructor argument: it replays
 * a held event stream to a newly attached sink, checks that a fragment's view was created, sets an
 * intent's MIME filter and turns Bluetooth advertisements into sessions. For advertisements, the
 * holder builds or updates a GattService in the shared SyncOptions and reports each one to the
 * connection handler. It hands new sessions to subscriber channels, which close when the scan
 * fails to start.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.content.Intent
import io.flutter.plugin.common.EventChannel
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileSelectorHolderTest {
    /**
     * Records every success event so a replayed value, even null, can be asserted.
     */
    private class Sink : EventChannel.EventSink {
        val events = mutableListOf<Any?>()
        override fun success(event: Any?) { events.add(event) }
        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
        override fun endOfStream() {}
    }

    @Test
    fun aHeldOpenIsReplayedToTheListenerAttached() {
        val open = PendingEventStream().apply { pending = true }
        val other = Sink()
        // A stream marked pending gives the new sink one null event and keeps that sink.
        FileSelectorHolder(7, open).attachListener(other)
        assertEquals(listOf<Any?>(null), other.events)
        assertSame(other, open.sink)
    }

    @Test
    fun aFragmentThatOwesAViewFailsTheCheckOnlyWithoutOne() {
        val holder = FileSelectorHolder(0, DismissListenerTask().apply { expectsView = true })
        // A provider that returns null still passes; only a missing provider throws.
        holder.checkViewCreated(DataProvider { null })
        assertThrows(IllegalStateException::class.java) { holder.checkViewCreated(null) }
    }

    @Test
    fun mimeFilterTakesOneTypeAsItIsAndNoneAsAll() {
        val intent = Intent()
        // Extensions alone give no type, so the filter falls back to matching everything.
        FileSelectorHolder.setMimeTypeFilter(intent, FileTypes(listOf(), listOf("gpx", "nosuch")))
        assertEquals("*/*", intent.type)
        FileSelectorHolder.setMimeTypeFilter(intent, FileTypes(listOf("text/plain"), listOf()))
        assertEquals("text/plain", intent.type)
    }

    @Test
    fun advertisementsMakeSessionsAndReachTheHandlerAndSubscribers() {
        val context = RuntimeEnvironment.getApplication()
        val device = context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        val events = mutableListOf<Pair<GattService, ConnectionEvent>>()
        val list = SyncOptions().apply {
            this.context = context
            scanCallback = ScanCallbackHandler {}
            bondingManager = ManagerConfig()
            connectionHandler = object : ConnectionHandler {
                override fun onEvent(session: GattService, event: ConnectionEvent) { events.add(session to event) }
                override fun moveToState(session: GattService, state: SessionState) {}
                override fun continueSetup(session: GattService) {}
                override var mtuJob: kotlinx.coroutines.Job? = null
                override val lock = Any()
                override val pendingDisconnects = mutableMapOf<String, kotlinx.coroutines.Job>()
            }
        }
        val found = Channel<Any?>(Channel.UNLIMITED)
        // The subscriber wraps an unlimited channel, so announcing a session never suspends the
        // test.
        list.listeners.add(DeviceSubscriber(found))
        val holder = FileSelectorHolder(0, list)
        // Flags, a complete name, and two maker records that merge with the later one first.
        val record = byteArrayOf(2, 1, 6, 10, 9) + "Loop 1A2B".toByteArray() + byteArrayOf(3, -1, 1, 2, 2, -1, 3)
        holder.onAdvertisementReceived(device, -60, record, AdvertisementType.LEGACY)
        val session = list.sessions.sessions.single() as GattService
        // The name is split at the space into device type and identifier, and the identifier read
        // as hexadecimal gives the device id.
        assertEquals("Loop 1A2B", session.deviceInfo.name)
        assertEquals("Loop", session.deviceInfo.deviceType)
        assertEquals("1A2B", session.deviceInfo.identifier)
        assertEquals(0x1A2B, session.deviceInfo.deviceId)
        assertEquals(listOf<Byte>(3, 1, 2), (session.deviceInfo.manufacturerData.value as ByteArray).toList())
        assertFalse(session.hasCompleteName())
        assertSame(session, found.tryReceive().getOrNull())
        // The same device again updates the existing session's signal strength instead of adding a
        // session, and the handler hears a second advertisement event.
        holder.onAdvertisementReceived(device, -50, byteArrayOf(1, 2), AdvertisementType.LEGACY)
        assertEquals(1, list.sessions.sessions.size)
        assertEquals(-50, session.deviceInfo.rssi)
        assertEquals(listOf(ConnectionEvent.ADVERTISEMENT_HEAD_RECEIVED, ConnectionEvent.ADVERTISEMENT_HEAD_RECEIVED), events.map { it.second })

        assertTrue(holder.hasParkedSession())
        // A failed scan start closes the subscriber channels, and until the session's state is set
        // to SESSION_OPEN_PARK no session counts as parked.
        holder.onScanStartError("busy")
        assertTrue(found.isClosedForSend)
        assertFalse(holder.hasParkedSession())
        session.primaryData = SessionState.SESSION_OPEN_PARK
        assertTrue(holder.hasParkedSession())
    }
}
