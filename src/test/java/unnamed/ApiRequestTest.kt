package unnamed

import android.os.Looper
import app.melnotra.train.LoopRadio
import loopdevice.LoopDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiRequestTest {
    private val app = RuntimeEnvironment.getApplication()
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun connectTellsTheSinkAndCompletesTheAskedFeatures() {
        val api = PolarApiFactory.create(app, setOf(FeatureFlag.FEATURE_HR, FeatureFlag.FEATURE_POLAR_FILE_TRANSFER, FeatureFlag.FEATURE_POLAR_ACTIVITY_DATA))
        val sink = RecordingSink()
        api.callback = sink
        val radio = LoopRadio(app)
        api.connect(loop.id)
        radio.advertise(loop, -60)
        idle()
        assertEquals(listOf("connecting 1A2B3C4D", "connected 1A2B3C4D",
            "ready 1A2B3C4D FEATURE_HR", "ready 1A2B3C4D FEATURE_POLAR_FILE_TRANSFER", "ready 1A2B3C4D FEATURE_POLAR_ACTIVITY_DATA"), sink.told)
        assertEquals(listOf(FeatureFlag.FEATURE_HR, FeatureFlag.FEATURE_POLAR_FILE_TRANSFER, FeatureFlag.FEATURE_POLAR_ACTIVITY_DATA), api.cachedFeatures[loop.id])
        // The session's services were taken in hand: PS-FTP takes requests.
        val session = api.connection.findSession(loop.id)!!
        assertEquals(0, (session.findClient(CompletionHandler.SERVICE_UUID) as PftpClient).mtuState?.get())

        radio.drop(loop)
        idle()
        assertEquals("disconnected 1A2B3C4D", sink.told.last())
        // No session is left, so the session watch ended; the next connect starts it again.
        assertNull(api.devicesStateMonitorJob)
        assertEquals(0, api.deviceSessionServiceMonitorMap.size)
        api.release()
    }
}
