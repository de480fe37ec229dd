/*
 * Connects the Flutter side to the Loop device. onMethodCall runs each command in a main-thread
 * coroutine, except "background", which is handled straight away by writing or deleting a settings
 * file and scheduling or cancelling periodic WorkManager work. Device callbacks reach the plugin
 * through its RecordSink and EventLogger overrides, and setState turns each into an {id, state}
 * map on the events stream. SearchStream runs a scan task for as long as Flutter listens.
 * Top-level state is shared across the process: activeDownloads, guarded by progressLock, and the
 * DeviceEventHub listener that each new plugin sets when it is constructed.
 */
package unnamed

import android.content.Context
import androidx.work.PeriodicWorkRequest
import app.melnotra.train.LoopWorker
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

/** The background read: where `loop_days.txt` goes, the device, the first day to read and the last to keep. */
data class LoopSettings(val path: File, val id: String, val fromDay: LocalDate, val oldestDay: LocalDate?)

/** The devices read in the foreground now; a background read waits for none. */
@JvmField val activeDownloads: MutableSet<String> = LinkedHashSet()
/**
 * The lock for activeDownloads. Every add and remove in onMethodCall synchronizes on it. Readers
 * must synchronize on it too, because a LinkedHashSet is not thread-safe.
 */
@JvmField val progressLock = Any()

/** Adds a day's map as one JSON object. */
fun appendDay(builder: StringBuilder, day: Map<String, Any?>) {
    /**
     * Each call appends one object with no separator, so the caller must add any line breaks
     * between days.
     */
    builder.append(JSONObject(day).toString())
}

/**
 * These aliases only rename existing classes for this file and create no new types.
 */
typealias LoopDayReader = SyncDataMapper
typealias DeviceRegistry = DeviceEventHub
typealias MethodCall = io.flutter.plugin.common.MethodCall

/** The devices connected, and those ready. */
val DeviceEventHub.connected: Set<String> get() = deviceDetails.keys
/**
 * readyDevices may hold null, hence Set<String?>. connected is the key set of deviceDetails, which
 * is backed by that map, so it changes as the map changes.
 */
val DeviceEventHub.ready: Set<String?> get() = readyDevices

/**
 * Because of erasure, the unchecked cast never fails here. A wrong type only shows up as a
 * ClassCastException where the caller uses the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MethodCall.arg(key: String): T? = argument<Any?>(key) as T?

/**
 * The Loop's channels: its commands (`app.melnotra.train/loop`, run one at a time by DeviceCommandCoroutine, and
 * `background`, which sets up or ends the background read), the search (`…/loop/search`) and the device events
 * (`…/loop/events`: `{id, state}` with connected, ready, disconnected, and firmware stages). The SDK's callback is
 * BluetoothHelper (set by SyncManager), which keeps the device registry and hands each event here. The device API is
 * shared with the recorder (SyncManager) and held from the first command on.
 */
class LoopPlugin(private val context: Context) : MethodChannel.MethodCallHandler, RecordSink, EventLogger {
    /** The process's device API (its callback is BluetoothHelper), bound at the first use. */
    val api: ApiClient by lazy { SyncManager.shared.bind(context, this) }
    // A coroutine Mutex rather than a thread lock: a coroutine waiting for it suspends instead of
    // blocking its thread.
    @JvmField val mutex = Mutex()
    // MainScope runs on the main dispatcher with a SupervisorJob, so one failed command does not
    // cancel the others.
    private val scope = MainScope()
    @JvmField val events = PendingEventStream()
    @JvmField val search = SearchStream(this)

    init {
        // Registers this instance as the hub's single listener at construction. A LoopPlugin
        // created later replaces it.
        DeviceEventHub.listener = this
    }

    /** Tells the events stream a device's state. */
    fun setState(identifier: String, state: String, vararg extras: Pair<String, Any?>) {
        // While no one listens to the events channel, sink is null and nothing is sent. The extras
        // are added after id and state, so an extra keyed "id" or "state" overrides them.
        events.sink?.success(mapOf("id" to identifier, "state" to state) + extras)
    }

    /** A firmware update's stage goes to the events (StageCollector 2); the stage is the answer, a failure fails. */
    suspend fun reportFirmwareUpdate(identifier: String, update: FirmwareState): String {
        // StageCollector sets the stage in this ref while it handles the update, and the value is
        // read only after emit has returned.
        val stage = MutableRef<String>()
        StageCollector(stage, this, identifier, 2).emit(update)
        return stage.value
    }

    // Each KeyValue key becomes a string extra, so a log event reaches Flutter as the state named
    // by event, with its values beside id and state.
    override fun log(identifier: String, event: String, vararg values: KeyValue) =
        setState(identifier, event, *values.map { it.key.toString() to it.value }.toTypedArray())

    override fun onMethodCall(call: io.flutter.plugin.common.MethodCall, result: MethodChannel.Result) {
        // The result is wrapped once, so both the background path and the command path answer
        // through the same MethodResult.
        val answer = MethodResult.of(result)
        // background runs synchronously on the calling thread instead of being launched in the
        // scope.
        if (call.method == "background") {
            background(call, answer)
            return
        }
        scope.launch {
            val id = call.argument<String>("id")
            // Only readDays with an id counts as a foreground download. For example, readDays with
            // id "A" keeps "A" in activeDownloads for the whole command, and the finally block
            // removes it even if the command throws or is cancelled.
            val reading = call.method == "readDays" && id != null
            // id!! cannot fail here, because reading is true only when id is not null.
            if (reading) synchronized(progressLock) { activeDownloads.add(id!!) }
            try {
                DeviceCommandCoroutine(call, this@LoopPlugin, answer).invoke(this)
            } finally {
                if (reading) synchronized(progressLock) { activeDownloads.remove(id) }
            }
        }
    }

    /** With an id, writes `loop_background.json` and keeps the read every 12 hours; without, ends both. */
    private fun background(call: io.flutter.plugin.common.MethodCall, result: MethodResult) {
        val file = File(context.filesDir, "loop_background.json")
        val id = call.argument<String>("id")
        if (id == null) {
            file.delete()
            WorkScheduler.getInstance(context).cancelUnique(BACKGROUND_WORK)
        } else {
            // A missing keptUntil is written as an empty string. A missing folder or from is
            // passed as null, and JSONObject.put then leaves that key out.
            val settings = JSONObject().put("folder", call.argument<String>("folder")).put("id", id)
                .put("from", call.argument<String>("from")).put("keptUntil", call.argument<String>("keptUntil") ?: "")
            file.writeText(settings.toString())
            // The work repeats every 12 hours under BACKGROUND_WORK, the same name that the cancel
            // path uses.
            WorkScheduler.getInstance(context).enqueueUnique(BACKGROUND_WORK, PeriodicWorkRequest.Builder(LoopWorker::class.java, 12, TimeUnit.HOURS).build())
        }
        // Both paths answer null after the file and the work have been updated. A failing file
        // write throws before this answer is sent.
        result.success(null)
    }

    // A connected event carries the device name as an extra, so Flutter receives {id, state,
    // name}.
    override fun deviceConnected(foundDevice: DeviceDetails) = setState(foundDevice.deviceId, "connected", "name" to foundDevice.name)

    override fun deviceDisconnected(foundDevice: DeviceDetails) = setState(foundDevice.deviceId, "disconnected")

    override fun deviceConnecting(foundDevice: DeviceDetails) = setState(foundDevice.deviceId, "connecting")

    override fun putProfile(str: String, featureFlag: FeatureFlag) {
        // This is an identity check: only the exact feature object the hub tracks turns a profile
        // into a ready state, and any other feature sends nothing.
        if (featureFlag === DeviceEventHub.trackedFeature) setState(str, "ready")
    }

    // This callback and the ones after it have empty bodies, so those events never reach Flutter.
    override fun deliverResult(str: String, channelResult: ChannelResult) {}

    override fun putRecord(str: String, recordEntry: RecordEntry) {}

    override fun putSettings(str: String, metadataEvent: MetadataEvent) {}

    override fun putSummary(str: String, logEvent: LogEvent) {}

    override fun registerDevice(str: String, uuid: java.util.UUID, str2: String) {}

    override fun reportError(i: Int, str: String) {}

    override fun setEnabled(z: Boolean) {}

    override fun storeItems(str: String, list: MutableList<Any?>, extras: ArrayList<Any?>) {}

    companion object {
        /**
         * Enqueue and cancel share this unique work name. Renaming it would leave work scheduled
         * under the old name running, because cancel would no longer reach it.
         */
        const val BACKGROUND_WORK = "loop-background"
    }
}

/** The search stream: while listened to, each device the scan finds goes out as `{id, name, rssi}` (BleTaskCoroutine 12). */
class SearchStream(private val plugin: LoopPlugin) : EventChannel.StreamHandler {
    private var job: kotlinx.coroutines.Job? = null

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        // A second listen cancels the previous scan before starting a new one, so only one scan
        // feeds a sink at a time.
        job?.cancel()
        // A cancelled stream hears nothing more, as Flutter's event channels drop what comes after the cancel.
        val sink = object : SearchSink {
            // The check reads the current job field. After onCancel sets job to null,
            // job?.isCancelled is null rather than false, so events stop then too.
            override fun success(event: Any?) = if (job?.isCancelled == false) events.success(event) else Unit
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                if (job?.isCancelled == false) events.error(errorCode, errorMessage, errorDetails) else Unit
            // endOfStream is passed on without the cancel check.
            override fun endOfStream() = events.endOfStream()
        }
        // Each listen starts BleTaskCoroutine in a new MainScope, and the returned job is the one
        // onCancel later cancels.
        job = CoroutineLauncher.launch(MainScope(), null, null, BleTaskCoroutine(plugin.api, sink, null, 12), 3)
    }

    override fun onCancel(arguments: Any?) {
        // Clearing job also makes the sink's checks fail, because they read this field.
        job?.cancel()
        job = null
    }
}
