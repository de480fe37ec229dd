/*
 * Fronts the device SDK: a call takes a device identifier, gets that device's PS-FTP client
 * through devices.pftpClient, and reads, writes or notifies fixed device paths with protobuf
 * bytes. Settings changes are read-modify-write: the whole settings file is parsed, one nested
 * message is replaced, and the whole file is put back. Connect, disconnect and release run on the
 * main thread; the first connect starts one monitor job in eventBus, and release reports each open
 * session as disconnected before cancelling that scope. checkFeature decides whether a feature is
 * ready, and FeatureCheckResult caches the ready list before telling the sink. Heart rates go from
 * HeartRateClient's notifications out through heartRates.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import fi.velvotro.remote.representation.protobuf.Types.PbDate
import fi.velvotro.remote.representation.protobuf.`UserDeviceSettings$PbAutomaticTrainingDetectionSettings` as PbAutomaticTrainingDetectionSettings
import fi.velvotro.remote.representation.protobuf.`UserDeviceSettings$PbUserAutomaticMeasurementSettings` as PbUserAutomaticMeasurementSettings
import fi.velvotro.remote.representation.protobuf.`UserDeviceSettings$PbUserDeviceSettings` as PbUserDeviceSettings
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.time.ZoneId
import protocol.DayFiles
import protocol.DeviceFiles
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The device SDK's API object (log tag "BDBleApiImpl"): the connection manager, the features the caller wants,
 * the one sink that hears of devices connecting, connected, disconnected and of each feature getting ready, and
 * the per-session jobs. A session that opens has its services taken in hand and its features checked; the ready
 * ones go to the sink.
 */
open class ApiRequest(context: Context, @JvmField val features: Set<FeatureFlag>) {
    /**
     * Keeps the application context rather than the one passed in, so a long-lived API object
     * holds no activity.
     */
    val context: Context = context.applicationContext
    /** The sink; the app sets it as `callback`. */
    @JvmField var listener: RecordSink? = null
    /**
     * An alias over listener: both name one field, so callback in Kotlin and the listener field in
     * Java read and write the same sink.
     */
    var callback: RecordSink?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * Also built from the application context; connect, disconnect and release reach it only
     * through onMain.
     */
    val connection = DeviceConnection(context.applicationContext)
    val deviceListener: SyncOptions? get() = connection.devices
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.Main runs
     * the scope's work on the main thread; release cancels the scope, which ends every job started
     * in it.
     */
    val eventBus: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val eventDuplicationJobMap: MutableMap<String, Job> = ConcurrentHashMap()
    val deviceSessionServiceMonitorMap: MutableMap<String, Job> = ConcurrentHashMap()
    val supportedFeatureProbeMap: FeatureProbeMap? = FeatureProbeMap()
    val receivedDevicesTelemetry: MutableMap<String, Any> = ConcurrentHashMap()
    val telemetryAvailabilityMap: MutableMap<String, MutableList<TelemetryType>> = ConcurrentHashMap()
    /**
     * FeatureCheckResult stores a copy of each device's ready features here; a later check of the
     * same identifier replaces the list.
     */
    val cachedFeatures: MutableMap<String, List<FeatureFlag>> = ConcurrentHashMap()
    /**
     * Set by the first connect and tested before each launch; both happen inside onMain on the
     * main thread, so two connects cannot both find it null.
     */
    @Volatile var devicesStateMonitorJob: Job? = null
    /** Who hears the SDK's status reports. */
    @Volatile var statusListener: ApiStatusListener? = null

    /** The devices, the sessions' source for the readers. */
    val devices: SyncOptions get() = connection.devices
    val session: DeviceConnection get() = connection
    /**
     * These readers take connection.devices once, when the API object is built, not on each call.
     */
    val activityApi = DateRangeLoader(connection.devices)
    val sleepApi = SleepRangeReader(connection)
    val trainingSessionApi = TrainingSessionApi(connection.devices)
    val dateFormatter: DateTimeFormatter = DayPaths.DATE
    /** The scan, as a flow of the sessions it finds. */
    val searchService: Lazy<SearchService> = lazy { SearchService(connection) }

    /**
     * Writes one debug line under TAG, such as reset(identifier=1A2B3C4D): the arguments are
     * joined with ", ", each as name=value, and a null value prints as null.
     */
    fun logCall(name: String, vararg arguments: Pair<String, Any?>) {
        debug(TAG, "$name(${arguments.joinToString { "${it.first}=${it.second}" }})")
    }

    fun traceCall(name: String, vararg arguments: ApiArgument) = logCall(name, *arguments.map { it.key.toString() to it.value }.toTypedArray())

    /** The PS-FTP client of the device's open session. */
    fun client(identifier: String): PftpClient = devices.pftpClient(identifier)

    /**
     * A null from the client passes through: isSetUp reads it as not set up, and deviceSettings
     * turns it into a TraceException.
     */
    suspend fun readFile(identifier: String, path: String): ByteArray? = client(identifier).readFile(path)

    /**
     * The client is fetched when this is called, not when the flow is collected.
     */
    fun listTrainingSessions(identifier: String): Flow<SessionReference> = TrainingSessionOps.list(client(identifier))

    /**
     * Removes the stored files of a type dated on or before the day (automatic samples by the day in them, the
     * others by their folder's day).
     */
    suspend fun deleteStoredData(identifier: String, type: SampleType, until: LocalDate) {
        logCall("deleteStoredData", "identifier" to identifier, "type" to type, "until" to until)
        // Automatic samples are searched under DayPaths.AUTOS, every other type under
        // DayPaths.USER.
        val root = if (type == SampleType.AUTO_SAMPLE) DayPaths.AUTOS else DayPaths.USER
        val removed = ArrayList<String>()
        // A path passes when it is a file (no trailing slash), exactly the type's own folder, or
        // an eight-digit day folder; the exact match keeps SLEEP from taking SLEEPSCO/.
        // LogPathProcessor gets the paths, the cutoff day and the list whose size is logged below.
        PftpDirectoryFetcher(client(identifier)).fetchRecursively(root, TAG) { !it.endsWith("/") || it == "${type.type}/" || it.matches(DAY_FOLDER) }
            .map { it.first }.collect(LogPathProcessor(type, this, until, identifier, removed))
        // Runs once collect has returned, so the count covers every path the processor got.
        debug(TAG, "Removed ${removed.size} ${type.type} files of $identifier")
    }

    /** Whether the device holds the user's figures. */
    suspend fun isSetUp(identifier: String): Boolean = readFile(identifier, PHYSDATA) != null

    /** Writes the user's figures to the device. */
    suspend fun setUp(identifier: String, profile: UserProfile) {
        logCall("setUp", "identifier" to identifier)
        val date = PbDate.newBuilder().setYear(profile.birthDate.year).setMonth(profile.birthDate.monthValue).setDay(profile.birthDate.dayOfMonth)
        // Sex and TypicalDay are matched by constant name through valueOf, so the profile's enum
        // names must equal the protobuf ones; any other name throws IllegalArgumentException
        // before anything is written.
        val figures = DeviceFiles.PbUserPhysData.newBuilder().setSex(DeviceFiles.PbUserPhysData.Sex.valueOf(profile.sex.name))
            .setBirthDate(date).setHeightCm(profile.heightCm).setWeightKg(profile.weightKg).setMaxHeartRate(profile.maxHeartRate)
            .setVo2Max(profile.vo2Max).setRestingHeartRate(profile.restingHeartRate).setTrainingBackground(profile.trainingBackground)
            .setTypicalDay(DeviceFiles.PbUserPhysData.TypicalDay.valueOf(profile.typicalDay.name)).setSleepGoalMinutes(profile.sleepGoalMinutes)
        client(identifier).put(PHYSDATA, figures.build().toByteArray())
    }

    /** Sets the device's clock to the local time, with the zone's offset now. */
    suspend fun setClock(identifier: String, time: LocalDateTime) {
        logCall("setClock", "identifier" to identifier, "time" to time)
        // Hands the current continuation to execute: a returned COROUTINE_SUSPENDED suspends
        // setClock until execute's frame is resumed, and any other return ends the call at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { frame -> execute(identifier, time, frame) }
    }

    /**
     * The clock write as a function that passes its frame, ApiRequestContinuation: nothing is left to do after the
     * write, so a resumed frame (the top bit of its label set) ends with the write's outcome, and its slots stay empty.
     */
    fun execute(identifier: String?, time: LocalDateTime?, completion: Continuation<*>): Any? {
        // A frame whose label has the top bit set is being resumed: clearing the bit restores its
        // state, so 0x80000001 becomes 1 and the write's outcome is handled. Any other
        // continuation, the first call's included, is wrapped in a new frame that starts at label
        // 0.
        val frame = if (completion is ApiRequestContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ApiRequestContinuation(this, completion)
        }
        if (frame.label == 0) {
            // execute takes nulls so Java can call it; a null time fails here, and a null
            // identifier a few steps on, before anything is written.
            time!!
            val date = PbDate.newBuilder().setYear(time.year).setMonth(time.monthValue).setDay(time.dayOfMonth)
            // Nanoseconds are cut down to whole milliseconds: 123,456,789 ns gives 123.
            val clock = DayFiles.PbLocalTime.newBuilder().setHour(time.hour).setMinute(time.minute).setSeconds(time.second).setMillis(time.nano / 1000000)
            // The offset in whole minutes that the system zone gives for this local time, not for
            // the current instant: +02:00 is 7200 s, so 120, and -05:30 gives -330.
            val offset = ZoneId.systemDefault().rules.getOffset(time).totalSeconds / 60
            val bytes = DayFiles.PbLocalDateTime.newBuilder().setDate(date).setTime(clock).setTimeZoneOffset(offset).build().toByteArray()
            val client = client(identifier!!)
            // Set before the write starts, so a resumed frame takes the second branch instead of
            // writing again.
            frame.label = 1
            // Runs put at once on this thread with the frame as its completion; put's result or
            // failure comes back through the frame.
            val written = (suspend { client.put(CLOCK, bytes) }).startCoroutineUninterceptedOrReturn(frame)
            if (written === COROUTINE_SUSPENDED) return written
        } else {
            // On the resumed path the write's stored result goes through throwOnFailure before the
            // call finishes.
            throwOnFailure(frame.result)
        }
        // Back to 0 once the write is done; Unit is setClock's result both when the write finished
        // at once and after a resume.
        frame.label = 0
        return Unit
    }

    /** The automatic training detection of the device's settings. */
    suspend fun fetchTrainingDetection(identifier: String): TrainingDetection {
        // Unset nested settings read as protobuf default instances, so a settings file that lacks
        // them yields default values rather than an error.
        val detection = deviceSettings(identifier).automaticMeasurementSettings.automaticTrainingDetectionSettings
        // on is true only for the state ON; OFF and any other state read as off.
        return TrainingDetection(detection.state == AutomaticTrainingDetectionState.ON, detection.minimumTrainingDurationSeconds, detection.sensitivity)
    }

    /** Changes the automatic training detection and keeps the rest of the device's settings. */
    suspend fun setTrainingDetection(identifier: String, on: Boolean, sensitivity: Int, minimumSeconds: Int) {
        logCall("setTrainingDetection", "identifier" to identifier, "on" to on, "sensitivity" to sensitivity, "minimumSeconds" to minimumSeconds)
        // Read first: a device without a settings file throws here, before anything is written.
        val settings = deviceSettings(identifier)
        // Built from an empty builder, so the new detection holds only the state, sensitivity and
        // minimum duration; other fields of the old one are not carried over.
        val detection = PbAutomaticTrainingDetectionSettings.newBuilder()
            .setState(if (on) AutomaticTrainingDetectionState.ON else AutomaticTrainingDetectionState.OFF)
            .setSensitivity(sensitivity).setMinimumTrainingDurationSeconds(minimumSeconds).build()
        // Starts from the existing measurement settings, so their other fields stay and only the
        // detection is swapped.
        val measurement = PbUserAutomaticMeasurementSettings.newBuilder(settings.automaticMeasurementSettings)
            .setAutomaticTrainingDetectionSettings(detection).build()
        // The whole settings message, rebuilt from the one read with only its measurement part
        // replaced, goes back to the same path.
        client(identifier).put(SETTINGS, PbUserDeviceSettings.newBuilder(settings).setAutomaticMeasurementSettings(measurement).build().toByteArray())
    }

    /**
     * Throws TraceException when the file is absent; bytes that are not a valid message make
     * parseFrom throw InvalidProtocolBufferException.
     */
    private suspend fun deviceSettings(identifier: String) =
        PbUserDeviceSettings.parseFrom(readFile(identifier, SETTINGS) ?: throw TraceException("The device has no settings"))

    /** Returns the device to its factory state. */
    suspend fun reset(identifier: String) {
        logCall("reset", "identifier" to identifier)
        client(identifier).notify(PftpClient.FACTORY_RESET)
    }

    /**
     * startSync, endSync and stopTrainingSession each send one notification and return what notify
     * returns; unlike reset, none of them is logged.
     */
    suspend fun startSync(identifier: String) = client(identifier).notify(PftpClient.START_SYNC)

    suspend fun endSync(identifier: String) = client(identifier).notify(PftpClient.END_SYNC)

    suspend fun stopTrainingSession(identifier: String) = client(identifier).notify(PftpClient.STOP_EXERCISE)

    /**
     * Connects to the device with this id (or address), scanning for it first when it has not been seen. The
     * connection manager lives on the main thread; a call from another thread is handed to it.
     */
    fun connect(identifier: String) {
        logCall("connect", "identifier" to identifier)
        onMain {
            if (devicesStateMonitorJob == null) {
                // Launched with CoroutineStart.UNDISPATCHED, which asks for the monitor to start
                // within this call rather than be queued, and before connection.connect sees the
                // first identifier.
                devicesStateMonitorJob = CoroutineLauncher.launch(eventBus, null, CoroutineStart.UNDISPATCHED, BleTaskCoroutine(connection, this, null, 0), 1)
            }
            connection.connect(identifier)
        }
    }

    fun disconnect(identifier: String) {
        logCall("disconnect", "identifier" to identifier)
        onMain { connection.disconnect(identifier) }
    }

    private fun onMain(block: () -> Unit) {
        // On the main thread the block runs before onMain returns; on any other thread it is
        // posted to the main looper and runs later, so connect, disconnect and release may return
        // before their work is done.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    /** The heart rates the device measures while its session is open, across reconnections. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun heartRates(identifier: String): Flow<Int> = connection.updatesOf(identifier)
        .filter { it.state == SessionState.SESSION_OPEN }
        .flatMapLatest { (it.session.findClient(HeartRateClient.HR_SERVICE) as? HeartRateClient)?.rates ?: emptyFlow() }

    /** Ends every job and connection; the sink hears that the connected devices are gone. */
    fun release() = onMain {
        // The sessions are reported first, then the connection is released, then eventBus is
        // cancelled.
        for (session in connection.devices.sessions.snapshot()) {
            // Only sessions in SESSION_OPEN, SESSION_OPENING or SESSION_OPEN_PARK are reported;
            // any other state is passed over.
            if (session.primaryData != SessionState.SESSION_OPEN && session.primaryData != SessionState.SESSION_OPENING &&
                session.primaryData != SessionState.SESSION_OPEN_PARK) continue
            // deviceId here is the identifier text from the advertised name, not
            // AdvertisementContent's number: "Sensor 1A2B3C4D" gives "1A2B3C4D", and when that
            // text is empty the session name is used.
            val identifier = session.advertisementContent.deviceId.ifEmpty { session.name }
            val device = DeviceDetails(identifier, session.name, session.deviceInfo.rssi, session.deviceInfo.localName, true, false, false, false)
            notifyDeviceDisconnected(device, session, identifier, session.name)
        }
        connection.release()
        // Cancelled last, after the reports, which ends every job launched in eventBus.
        eventBus.cancel()
    }

    suspend fun checkFeatures(identifier: String, session: DeviceSession, features: List<FeatureFlag>) = coroutineScope {
        // coroutineScope returns only when every coroutine started in it has finished; the feature
        // coroutine gets its own copy of the list.
        FeatureCheckCoroutine(identifier, session, ArrayList(features), this@ApiRequest).invoke(this)
    }

    /** Starts observing the heart rate (the SDK's heart-rate client, MusicJobContinuation 1). */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncProfile(client: HeartRateClient, identifier: String) {
        // Only Signal is caught: a warning is logged and syncProfile returns normally, while any
        // other exception reaches the caller.
        try {
            (MusicJobContinuation(BleHrClient(client.session), null, 1) as suspend (Any?) -> Any?).invoke(null)
        } catch (e: Signal) {
            AppLogger.warn(TAG, "Heart rate of $identifier not available: ${e.message}")
        }
    }

    fun notifyDeviceConnected(device: DeviceDetails?, identifier: String, name: String, session: DeviceSession) {
        // invokeSuspend runs the lambda body at once on the calling thread rather than launching
        // it; the number passed is 0 here and 2 for connecting, and the disconnect form takes
        // none.
        SessionCallbackLambda(device, this, identifier, name, session, null, 0).invokeSuspend(Unit)
    }

    fun notifyDeviceDisconnected(device: DeviceDetails?, session: DeviceSession, identifier: String, name: String) {
        SessionCallbackLambda(device, this, session, identifier, name, null).invokeSuspend(Unit)
    }

    fun notifyDeviceConnecting(device: DeviceDetails?, identifier: String, name: String, session: DeviceSession) {
        SessionCallbackLambda(device, this, identifier, name, session, null, 2).invokeSuspend(Unit)
    }

    /**
     * The session must be a GattService here, or the cast throws ClassCastException.
     */
    fun onSessionChanged(session: DeviceSession) = debug(TAG, "Session changed: ${(session as GattService).describe()}")

    fun onControlServiceFound(identifier: String) = debug(TAG, "PFC control point of $identifier found")

    fun onServiceInstances(identifier: String, instances: Any?) = debug(TAG, "Service instances of $identifier: $instances")

    fun onCompletionServiceReady(identifier: String) = debug(TAG, "PS-FTP of $identifier ready")

    companion object {
        // Every log line in this file, FeatureCheckResult's included, carries this tag.
        const val TAG = "BDBleApiImpl"
        // matches() tests the whole path, so "12345678/" passes while "1234567/" and "12345678/x"
        // do not.
        private val DAY_FOLDER = Regex("\\d{8}/")
        // User files sit under /U/0/S/: setUp writes PHYSDATA and isSetUp checks for it; the
        // training detection calls read SETTINGS and rewrite it; execute writes CLOCK.
        const val PHYSDATA = "/U/0/S/PHYSDATA.BPB"
        const val SETTINGS = "/U/0/S/UDEVSET.BPB"
        const val CLOCK = "/SYSTIME.BPB"
        const val DEVICE_INFO = "/DEVICE.BPB"
        const val FIRMWARE_IMAGE = "/SYSUPDAT.IMG"

        /**
         * The newest firmware version for the session's device and where its update stands: a running update's
         * state, else ready when a newer one is to be had, not required when none is, failed when the check fails.
         */
        suspend fun fetchUpdateStatus(manager: ApiRequest, session: DeviceSession, identifier: String): Triple<String?, DeviceSession, FirmwareUpdateState> {
            // The session must be a GattService; its firmwareUpdate holds the state of any update
            // under way.
            val running = (session as GattService).firmwareUpdate
            // Only a settled state (not required, or failed) leads to a new check; any other state
            // is returned as it is, with no version.
            if (running !is UpdateNotRequired && running !is UpdateFailed) return Triple(null, session, running)
            // first() takes the first status the check emits, and throws NoSuchElementException if
            // the flow ends without one.
            return when (val status = manager.checkFirmware(identifier).first()) {
                is FirmwareStatus.UpdateAvailable -> Triple(status.version, session, UpdateReady)
                is FirmwareStatus.UpToDate -> Triple(null, session, UpdateNotRequired("The firmware is up to date."))
                is FirmwareStatus.Failed -> Triple(null, session, UpdateFailed(status.reason))
            }
        }

        @JvmStatic
        fun validateDateRange(fromDate: LocalDate?, toDate: LocalDate?) = DateRangeLoader.checkRange(fromDate, toDate)

        /**
         * A feature is ready when the device's services carry it: heart rate with the heart rate service, the
         * others with PS-FTP once its client takes requests (awaited up to 10 s).
         */
        suspend fun checkFeature(api: ApiRequest, session: DeviceSession, services: List<*>, feature: FeatureFlag): Pair<FeatureFlag, Boolean> {
            // Heart rate needs no waiting: it is ready exactly when the discovered services
            // include the heart rate service UUID.
            if (feature == FeatureFlag.FEATURE_HR) return feature to services.contains(HeartRateClient.HR_SERVICE)
            // Any other feature needs a PftpClient under CompletionHandler.SERVICE_UUID; no
            // client, or a client of another type, means not ready.
            val client = session.findClient(CompletionHandler.SERVICE_UUID) as? PftpClient ?: return feature to false
            // withTimeoutOrNull gives null after 10,000 ms, so a client that is not enabled within
            // 10 s counts as not ready instead of failing the check.
            return feature to (withTimeoutOrNull(10000) { client.enabled.await() } != null)
        }
    }
}

/** The type of ApiRequestContinuation's key and tag slots; nothing in the code reads or writes them. */
class DataBlock

/** Hears the SDK's status reports: a code and a message. */
fun interface ApiStatusListener {
    fun onStatus(code: Int, message: String)
}

/** Told when a device's session is opening, open or closed. */
interface SessionListener {
    fun onSessionOpening(device: DeviceDetails)

    fun onSessionOpen(device: DeviceDetails)

    fun onSessionClosed(device: DeviceDetails)
}

/** On the main thread: the device's ready features are kept and each goes to the sink. */
class FeatureCheckResult(
    private val identifier: String,
    private val api: ApiRequest,
    private val ready: List<FeatureFlag>,
    private val unavailable: List<FeatureFlag>,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cached before any report, so a sink that reads cachedFeatures from putProfile already
        // sees the full list; toList stores a copy, not the list passed in.
        api.cachedFeatures[identifier] = ready.toList()
        if (unavailable.isNotEmpty()) debug(ApiRequest.TAG, "Not available on $identifier: $unavailable")
        // callback is read again for each feature; with no sink the features are cached but nobody
        // is told.
        for (feature in ready) api.callback?.putProfile(identifier, feature)
    }
}

/** The features each device was seen to have besides those checked. */
class FeatureProbeMap {
    private val available = ConcurrentHashMap<String, MutableSet<FeatureFlag>>()

    fun markAvailable(identifier: String, feature: FeatureFlag) {
        // getOrPut on a concurrent map keeps one set per identifier: when two first calls race,
        // one set is kept and both features land in it, and a duplicate is ignored.
        available.getOrPut(identifier) { ConcurrentHashMap.newKeySet() }.add(feature)
    }
}

/** The kinds of telemetry a device can send. */
enum class TelemetryType { memfault_mds }

/** The heart rate service's client: each measurement's beats per minute come out of [rates]. */
class HeartRateClient(@JvmField val session: GattService) : SessionClient(HR_SERVICE) {
    /**
     * No replay and 64 extra slots: with no collector a reading is dropped, and once a slow
     * collector has 64 readings not yet taken, tryEmit returns false and that reading is lost
     * instead of suspending.
     */
    val rates = MutableSharedFlow<Int>(extraBufferCapacity = 64)

    /** A measurement: flags, then the rate as one byte, or two (little-endian) when bit 0 of the flags is set. */
    override fun onNotified(characteristic: UUID, value: ByteArray) {
        // Readings of other characteristics, and values shorter than two bytes, are ignored.
        if (characteristic != HR_MEASUREMENT || value.size < 2) return
        val flags = value[0].toInt()
        // Masking with 0xFF reads each byte as 0 to 255: [0x00, 0x48] gives 72, and with bit 0
        // set, [0x01, 0x2C, 0x01] gives 0x012C, that is 300.
        rates.tryEmit(if (flags and 1 == 0) value[1].toInt() and 0xFF else (value[1].toInt() and 0xFF) or (value[2].toInt() and 0xFF shl 8))
    }

    companion object {
        /**
         * The assigned 16-bit numbers 0x180D (service) and 0x2A37 (measurement), placed into the
         * Bluetooth base UUID.
         */
        @JvmField val HR_SERVICE: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
        @JvmField val HR_MEASUREMENT: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
    }
}

/** The file system a device's PS-FTP serves. */
enum class FileSystemType { UNKNOWN, POLAR_FILE_SYSTEM_V2 }

object DeviceTypeUtils {
    /**
     * Version 2 maps to the V2 file system and any other number to UNKNOWN, so AdvertisementView's
     * pftpVersion of 0 gives UNKNOWN.
     */
    fun fromPftpProtocol(version: Int) = if (version == 2) FileSystemType.POLAR_FILE_SYSTEM_V2 else FileSystemType.UNKNOWN
}

/** What a session's device advertised, as the SDK reads it. */
class AdvertisementView(private val content: AdvertisementContent) {
    /**
     * The identifier text after the name's last space, not AdvertisementContent's numeric
     * deviceId; these getters read the content on each access, so they follow later updates.
     */
    val deviceId: String get() = content.identifier
    val localName: String get() = content.localName
    val rssi: Int get() = content.rssi
    /** The PS-FTP version the device advertises; its place in the advertisement is not in the code, so 0. */
    val pftpVersion: Int get() = 0
}

/**
 * Each access wraps the session's deviceInfo in a new view; nothing is copied, so the view reads
 * whatever the content holds now.
 */
val DeviceSession.advertisementContent get() = AdvertisementView(deviceInfo)

/** The session's discovery: the services its device has. */
fun DeviceSession.getFlag(forceReauth: Boolean) = createRequest(forceReauth)

/** Makes the API object for the features the caller wants. */
object PolarApiFactory {
    // Each call builds a separate API object, with its own connection, scope and maps.
    @JvmStatic
    fun create(context: Context, features: Set<FeatureFlag>): ApiClient = ApiClient(context, features)
}

typealias PolarFeature = FeatureFlag
/** A device's automatic training detection: whether it is on, the shortest training it counts, its sensitivity. */
data class TrainingDetection(val on: Boolean, val minimumSeconds: Int, val sensitivity: Int)

/** The kinds of data the device stores, by the folder (or file kind) they are kept under. */
enum class SampleType(val type: String) {
    /**
     * deleteStoredData matches type against folder names exactly, so ACTIVITY picks "ACT/" and
     * "SLEEP" does not take SLEEPSCO/; AUTO_SAMPLE also switches the search root.
     */
    ACTIVITY("ACT"),
    DAILY_SUMMARY("DSUM"),
    AUTO_SAMPLE("AUTOS"),
    SLEEP("SLEEP"),
    SLEEP_SCORE("SLEEPSCO"),
    NIGHTLY_RECOVERY("NR"),
    SKIN_TEMP("SKINTEMP"),
    SKIN_CONTACT_CHANGES("SKINCONT")
}
