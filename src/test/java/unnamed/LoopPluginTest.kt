/*
 * Drives LoopPlugin against a simulated LoopDevice that LoopRadio advertises. It checks connection
 * events, setup and settings calls, sharing the device with a recording, day reads, the firmware
 * check and update, and the background worker. Plugin calls go through the call helper, which
 * pumps the Robolectric main looper until an answer arrives. SyncManager.shared is process-wide,
 * so release drops its API and owners after each test and also closes the firmware server.
 */
package unnamed

import android.Manifest
import android.os.Looper
import app.melnotra.train.DartSide
import app.melnotra.train.MainActivity
import app.melnotra.train.Phone
import app.melnotra.train.LoopRadio
import firmwareserver.FirmwareServer
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.time.LocalDate
import androidx.work.testing.TestListenableWorkerBuilder
import app.melnotra.train.LoopWorker
import loopdevice.LoopDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoopPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The id 1A2B3C4D shows up again in the expected device name and at the end of the expected
     * firmware uuid.
     */
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")
    private val plugin = LoopPlugin(app)
    private val events = mutableListOf<Any?>()
    private val firmware = FirmwareServer(0)

    @After
    fun release() {
        SyncManager.shared.api?.release()
        SyncManager.shared.api = null
        // Owners left over from one test would keep a later unbind from releasing the API, so they
        // are cleared along with it.
        SyncManager.shared.owners.clear()
        firmware.close()
    }

    /** Calls a method and waits for its answer: the value, or "error CODE". */
    private fun call(method: String, arguments: Map<String, Any?> = mapOf("id" to loop.id)): Any? {
        // Unit marks that no answer has come yet, because null is a valid success value. Errors
        // and notImplemented become strings so that one assertEquals covers every outcome.
        var answer: Any? = Unit
        plugin.onMethodCall(io.flutter.plugin.common.MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode" }
            override fun notImplemented() { answer = "not implemented" }
        })
        // The main looper is idled every 5 ms until an answer is set or 10 s pass; on timeout Unit
        // comes back, which equals no expected value.
        val deadline = System.currentTimeMillis() + 10000
        while (answer == Unit && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer
    }

    private fun connect() {
        // The sink is attached before connect so that the connecting state is recorded too.
        // Connect answers before the device has been found; the device is advertised afterwards,
        // and the looper is idled so the connection can go on.
        plugin.events.onListen(null, object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        })
        assertEquals(null, call("connect"))
        LoopRadio(app).advertise(loop, -60)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun connectAndTheDeviceControlCallsChangeTheDevice() {
        connect()
        // The events are maps, and only their state entries are compared, in order.
        assertEquals(listOf("connecting", "connected", "ready"), events.map { (it as Map<*, *>)["state"] })
        assertEquals("Loop 1A2B3C4D", DeviceRegistry.nameOf(loop.id))
        assertEquals(false, call("isSetUp"))
        val figures = mapOf("sex" to "female", "birthDate" to "1990-05-01", "heightCm" to 170, "weightKg" to 60, "maxHeartRate" to 185,
            "vo2Max" to 45, "restingHeartRate" to 55, "trainingBackground" to "regular", "typicalDay" to "mostlyMoving", "sleepGoalMinutes" to 480)
        assertEquals(null, call("setUp", mapOf("id" to loop.id, "figures" to figures)))
        assertEquals(true, call("isSetUp"))
        assertTrue(loop.files.containsKey("/SYSTIME.BPB"))
        // 600.7 seconds reads back as 600, so the fraction is dropped rather than rounded;
        // sensitivity reads 0 because none was set.
        assertEquals(null, call("setTrainingDetection", mapOf("id" to loop.id, "on" to true, "minimumSeconds" to 600.7)))
        assertEquals(mapOf("on" to true, "minimumSeconds" to 600, "sensitivity" to 0), call("trainingDetection"))
        assertEquals(mapOf("uuid" to "0e030000-0084-0000-0000-00001A2B3C4D", "firmwareVersion" to "1.0.0", "hardwareCode" to "00112233.01", "model" to "Loop"),
            call("firmwareInfo"))
        assertEquals(null, call("reset"))
        assertEquals(false, call("isSetUp"))
        // A connected device stays connected; answers for the unknown and the incomplete.
        assertEquals(null, call("disconnect"))
        assertEquals("not implemented", call("pair"))
        assertEquals("error failed", call("setUp"))
        assertEquals("error failed", call("isSetUp", emptyMap()))
    }

    @Test
    fun theLoopIsSharedByTheChannelAndARecordingAndComesBackInRange() {
        val phone = Phone()
        phone.grant(Manifest.permission.BLUETOOTH_CONNECT)
        // DartSide wraps a real MainActivity, so calls reach the plugin through the app's own
        // channels and not through a plugin built by the test.
        val dart = DartSide(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val states = dart.listen("loop/events")
        val radio = LoopRadio(app)
        val other = LoopDevice("5E6F7A8B", "A0:9E:1A:00:00:02")
        // Idles the looper up to 200 times, 5 ms apart, until the reply is done; unlike call, it
        // asserts nothing by itself.
        fun await(reply: DartSide.Reply) = repeat(200) { if (!reply.done) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } }
        // Each recording writes to a file named after the device id, and runStartedServices lets
        // the started service actually run.
        fun record(id: String) = dart.call("recorder", "start", mapOf("path" to java.io.File(app.cacheDir, "$id.txt").path,
            "activity" to "running", "loop" to id, "notice" to "{}")).also { phone.runStartedServices() }
        // Keeps only the loop and h lines and drops their second word, so a line whose words are
        // h, x, 90 becomes h 90.
        fun lines() = phone.lines.filter { it.startsWith("loop ") || it.startsWith("h ") }.map { it.split(" ").let { part -> "${part[0]} ${part[2]}" } }

        // A recording connects a Loop first: the channel's registry hears of it, and a connect tells what it knows.
        record(other.id)
        radio.advertise(other, -60)
        phone.idle(0)
        // The device is advertised only after the recording started, and the channel's connect
        // must still end with connected and ready.
        await(dart.call("loop", "connect", mapOf("id" to other.id)))
        assertEquals(listOf("connected", "ready"), states.map { (it as Map<*, *>)["state"] }.takeLast(2))
        dart.call("recorder", "stop", null)
        phone.idle(0)

        // A Loop the channel connected gives a recording its state and heart rates at once.
        phone.lines.clear()
        await(dart.call("loop", "connect", mapOf("id" to loop.id)))
        radio.advertise(loop, -60)
        phone.idle(0)
        record(loop.id)
        radio.notify(loop, LoopDevice.HEART_RATE_MEASUREMENT, LoopDevice.heartRate(90))
        // Out of range, it is parked, and it connects again when it is back.
        radio.drop(loop)
        radio.advertise(loop, -60)
        phone.idle(0)
        radio.notify(loop, LoopDevice.HEART_RATE_MEASUREMENT, LoopDevice.heartRate(80))
        // After the drop and the new advertisement the device reconnects and the next reading
        // arrives as h 80, with no second h 90.
        assertEquals(listOf("loop connected", "h 90", "loop disconnected", "loop connecting", "loop connected", "h 80"), lines())
        phone.close()
    }

    @Test
    fun readDaysAnswersTheDaysAndTheFirmwareIsCheckedAndUpdated() {
        val today = LocalDate.now()
        loop.seedDay(today, 2)
        connect()
        val days = call("readDays", mapOf("id" to loop.id, "from" to today.toString())) as List<*>
        // The six kinds must come in this order, and the same order is expected in the background
        // file below.
        assertEquals(listOf("read", "summary", "heart", "sleep", "recharge", "skin"), days.map { (it as Map<*, *>)["kind"] })

        FirmwareServiceClient.url = firmware.address() + "/firmware/check"
        // Before any release the check answers null; once 1.1.0 is released for the device's
        // hardware code, it answers that version.
        assertEquals(null, call("checkFirmware"))
        firmware.release(loop.hardwareCode, "1.1.0", byteArrayOf(1, 2, 3))
        assertEquals("1.1.0", call("checkFirmware"))
        assertEquals("done", call("updateFirmware"))
        assertEquals("1.1.0", loop.firmwareVersion)
        // The firmware events must pass through the stages in this order; a second update then
        // answers none because the device is already on 1.1.0.
        assertEquals(listOf("fetching", "preparing", "writing", "finalizing", "done"),
            events.map { it as Map<*, *> }.filter { it["state"] == "firmware" }.map { it["stage"] })
        assertEquals("none", call("updateFirmware"))
        firmware.close()
        // With the server closed, the check fails with code failed.
        assertEquals("error failed", call("checkFirmware"))
    }

    @Test
    fun theBackgroundReadAppendsTheDaysUnlessAForegroundReadRuns() {
        val today = LocalDate.now()
        loop.seedDay(today, 2)
        val folder = java.io.File(app.cacheDir, "loop").apply { mkdirs() }
        fun work(): androidx.work.ListenableWorker.Result {
            // Runs LoopWorker directly and advertises the device every 20 ms until the future
            // completes or 20 s pass; future.get then blocks for the result.
            val future = TestListenableWorkerBuilder.from(app, LoopWorker::class.java).build().startWork()
            val radio = LoopRadio(app)
            val deadline = System.currentTimeMillis() + 20000
            while (!future.isDone && System.currentTimeMillis() < deadline) {
                radio.advertise(loop, -60)
                Thread.sleep(20)
            }
            return future.get()
        }
        assertEquals(androidx.work.ListenableWorker.Result.success(), work())
        // With no background request stored, the worker succeeds but writes no file.
        assertFalse(java.io.File(folder, "loop_days.txt").exists())

        // The plugin keeps the read; while a foreground read of the device runs, the read does nothing.
        Phone.initializeKeepingWorkManager(app)
        assertEquals(null, call("background", mapOf("id" to loop.id, "folder" to folder.path, "from" to today.toString())))
        // The background call leaves exactly one entry under the unique work name.
        assertEquals(1, androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(LoopPlugin.BACKGROUND_WORK).get().size)
        // Marks a foreground read of this device as running, so the worker succeeds and still
        // writes nothing.
        synchronized(progressLock) { activeDownloads.add(loop.id) }
        assertEquals(androidx.work.ListenableWorker.Result.success(), work())
        assertFalse(java.io.File(folder, "loop_days.txt").exists())
        synchronized(progressLock) { activeDownloads.clear() }
        assertEquals(androidx.work.ListenableWorker.Result.success(), work())
        val lines = java.io.File(folder, "loop_days.txt").readLines()
        assertEquals(listOf("read", "summary", "heart", "sleep", "recharge", "skin"), lines.map { org.json.JSONObject(it).getString("kind") })
        // lines[1] is the summary line, and its steps value must be 2000.
        assertEquals(2000, org.json.JSONObject(lines[1]).getInt("steps"))
        // A null id clears the background request, and the file in filesDir that held it is gone.
        assertEquals(null, call("background", mapOf("id" to null)))
        assertFalse(java.io.File(app.filesDir, "loop_background.json").exists())
    }
}
