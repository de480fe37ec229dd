package unnamed

import android.os.Looper
import app.melnotra.train.LoopRadio
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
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
        loop.seedDay(day1, 1, session = true)
        loop.seedDay(day3, 3)
        val api = PolarApiFactory.create(app, setOf(FeatureFlag.FEATURE_POLAR_ACTIVITY_DATA))
        api.connect(loop.id)
        LoopRadio(app).advertise(loop, -60)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        return api
    }

    @Test
    fun eachReaderReturnsTheSeededDays() = runBlocking {
        val api = connected()
        val summaries = api.activityApi.loadPoints(loop.id, day1, day3)
        assertEquals(listOf(day1, day3), summaries.map { it.date })
        assertEquals(3000, summaries[1].steps)
        assertEquals(6, summaries[0].activityTimes.light.minutes)
        assertEquals(listOf(1001, 1003), api.activityApi.loadSamples(loop.id, day1, day3)!!.map { it.rri })
        assertEquals(33.3f, api.activityApi.loadDatedSamples(loop.id, day3, day3).single().series.samples.single().value)
        val night = api.sleepApi.readSleepRange(loop.id, day1, day3)
        assertEquals(listOf(day1, day3), night.map { it.day })
        assertEquals(listOf(SleepStage.NONREM12, SleepStage.REM), night[0].record.phases.map { it.phase })
        assertEquals("2026-12-12T07:00+01:00", night[0].record.end.toOffsetDateTime().toString())
        val heart = Registry.hrSamplesApi.fetchSamples(api.client(loop.id), day1, day3)
        assertEquals(listOf(listOf(51, 61), listOf(53, 63)), heart.map { day -> day.samples.map { it.bpm } })
        val session = api.listTrainingSessions(loop.id).toList().single()
        assertEquals("20261212101500", session.id)
        val bundle = TrainingSessionOps.fetch(api.client(loop.id), session)
        assertEquals(1, bundle.exercises.single().exerciseSummary.duration.minutes)
        assertEquals(listOf(101, 111), bundle.exercises.single().samples.heartRateSamplesList)
        api.release()
    }

    @Test
    fun dateRangesAreCheckedAndNoStartMeansNoDays() = runBlocking {
        assertThrows(TraceException::class.java) { DateRangeLoader.checkRange(day3, day1) }
        assertEquals(listOf(day1), DateRangeLoader.datesBetween(day1, day1))
        assertEquals(emptyList<LocalDate>(), DateRangeLoader.datesBetween(null, day1))
        val api = connected()
        assertEquals(emptyList<SleepDay>(), api.sleepApi.readSleepRange(loop.id, null, day3))
        // Without an open session nothing is read.
        assertThrows(TraceException::class.java) { runBlocking { api.activityApi.loadPoints("OTHER", day1, day3) } }
        api.release()
    }

    @Test
    fun deletionRemovesExactlyTheDaysUpToTheDate() = runBlocking {
        val api = connected()
        api.deleteStoredData(loop.id, SampleType.DAILY_SUMMARY, day1)
        api.deleteStoredData(loop.id, SampleType.AUTO_SAMPLE, day1)
        assertEquals(listOf(day3), api.activityApi.loadPoints(loop.id, day1, day3).map { it.date })
        assertEquals(listOf(day3), Registry.hrSamplesApi.fetchSamples(api.client(loop.id), day1, day3).map { it.date })
        // Other kinds of the same day stay.
        assertTrue(loop.files.containsKey("/U/0/20261212/NR/NR.BPB"))
        api.startSync(loop.id)
        assertTrue(loop.syncing)
        api.endSync(loop.id)
        assertEquals(listOf(PftpClient.START_SYNC, PftpClient.END_SYNC), loop.notifications)
        api.release()
    }
}
