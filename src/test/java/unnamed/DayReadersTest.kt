/*
 * Reads and deletes per-day data on a LoopDevice reached through LoopRadio, and checks the maps
 * the app builds from that data. connected seeds two days with a day missing between them and
 * builds an API with the activity feature. It then connects and idles the looper until the session
 * is open. fetchDaysData is checked end to end: the maps it returns, the files it leaves on the
 * device and the sync notifications it sends.
 */
package unnamed

import android.os.Looper
import app.melnotra.train.LoopRadio
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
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
class DayReadersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")
    private val day1 = LocalDate.of(2026, 12, 12)
    private val day3 = LocalDate.of(2026, 12, 14)

    /** An API connected to the stand-in, which holds the 12th and the 14th (the 13th is missing). */
    private fun connected(): ApiRequest {
        // Only the first seeded day gets a session.
        loop.seedDay(day1, 1, session = true)
        loop.seedDay(day3, 3)
        val api = PolarApiFactory.create(app, setOf(FeatureFlag.FEATURE_POLAR_ACTIVITY_DATA))
        api.connect(loop.id)
        LoopRadio(app).advertise(loop, -60)
        // The looper is idled several times so that the whole connection setup has run before the
        // API is returned.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        return api
    }

    @Test
    fun dateRangesAreCheckedAndNoStartMeansNoDays() = runBlocking {
        // A range whose start is after its end throws. A one-day range gives that single day, and
        // a null start gives no days.
        assertThrows(TraceException::class.java) { DateRangeLoader.checkRange(day3, day1) }
        assertEquals(listOf(day1), DateRangeLoader.datesBetween(day1, day1))
        assertEquals(emptyList<LocalDate>(), DateRangeLoader.datesBetween(null, day1))
        val api = connected()
        // A null start reads nothing, even with a session open.
        assertEquals(emptyList<SleepDay>(), api.sleepApi.readSleepRange(loop.id, null, day3))
        // Without an open session nothing is read.
        assertThrows(TraceException::class.java) { runBlocking { api.activityApi.loadPoints("OTHER", day1, day3) } }
        api.release()
    }

    @Test
    fun deletionRemovesExactlyTheDaysUpToTheDate() = runBlocking {
        val api = connected()
        // Deleting both kinds up to the first day leaves only the later day in the activity points
        // and in the heart-rate samples alike.
        api.deleteStoredData(loop.id, SampleType.DAILY_SUMMARY, day1)
        api.deleteStoredData(loop.id, SampleType.AUTO_SAMPLE, day1)
        assertEquals(listOf(day3), api.activityApi.loadPoints(loop.id, day1, day3).map { it.date })
        assertEquals(listOf(day3), Registry.hrSamplesApi.fetchSamples(api.client(loop.id), day1, day3).map { it.date })
        // Other kinds of the same day stay.
        assertTrue(loop.files.containsKey("/U/0/20261212/NR/NR.BPB"))
        api.startSync(loop.id)
        assertTrue(loop.syncing)
        api.endSync(loop.id)
        // Starting and ending a sync send the two notifications in that order.
        assertEquals(listOf(PftpClient.START_SYNC, PftpClient.END_SYNC), loop.notifications)
        api.release()
    }

    @Test
    fun theDaysBecomeTheAppsMapsAndOlderDataIsCleaned() = runBlocking {
        val api = connected()
        // fetchDaysData reads the range, builds one map per record and cleans the device's data up
        // to the last date passed in.
        val maps = SyncDataMapper.fetchDaysData(DataBridge(api as ApiClient, loop.id), day1, day3, day1)
        // The list opens with one read map, then has a pair of maps for each kind, one per seeded
        // day, and ends with the first day's session.
        assertEquals(listOf("read", "summary", "summary", "heart", "heart", "sleep", "sleep", "recharge", "recharge", "skin", "skin", "session"),
            maps.map { it["kind"] })
        assertEquals(mapOf("kind" to "read", "on" to "2026-12-14", "from" to "2026-12-12", "to" to "2026-12-14"), maps[0])
        assertEquals(1000, maps[1]["steps"])
        assertEquals(360, (maps[1]["times"] as Map<*, *>)["light"])
        assertEquals(listOf(mapOf("at" to 28800, "trigger" to "timed", "bpm" to 51), mapOf("at" to 32400, "trigger" to "timed", "bpm" to 61)), maps[3]["runs"])
        assertEquals("well", maps[5]["rating"])
        assertEquals(listOf(listOf(0, "nonrem12"), listOf(3600, "rem")), maps[5]["phases"])
        val session = maps.last()
        assertEquals("20261212101500#0", session["id"])
        assertEquals("2026-12-12T10:15+01:00", session["start"])
        assertEquals(60.0, session["seconds"])
        assertEquals(listOf(101, 111), session["heart"])
        // The 12th is gone from the device, its session too; the 14th stays; the sync was opened and closed.
        assertEquals(listOf("/U/0/20261214/"), loop.files.keys.filter { it.startsWith("/U/0/2") }.map { it.substring(0, 14) }.distinct())
        assertEquals(1, loop.files.keys.count { it.startsWith("/U/0/AUTOS/") })
        assertEquals(listOf(PftpClient.START_SYNC, PftpClient.END_SYNC), loop.notifications)
        api.release()
    }
}
