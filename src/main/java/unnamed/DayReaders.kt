/*
 * Reads a device's day files and training sessions through the PS-FTP client of its open session
 * and turns them into the day models. pftpClient finds that client through SyncOptions, and
 * readFile, put and remove wrap GET, PUT and REMOVE. Each reader builds its path with DayPaths,
 * parses the protobuf file and copies its fields. Heart rate and training sessions first walk
 * folders with PftpDirectoryFetcher.
 */
package unnamed

import fi.velvotro.remote.representation.protobuf.AutomaticSamples.PbAutomaticSampleSessions
import fi.velvotro.remote.representation.protobuf.`ExerciseSamples$PbExerciseSamples` as PbExerciseSamples
import fi.velvotro.remote.representation.protobuf.`Training$PbExerciseBase` as PbExerciseBase
import com.google.protobuf.ByteString
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import protocol.DayFiles
import protocol.PftpRequest.PbPFtpOperation

/**
 * Where the device keeps its files: a day's under /U/0/<yyyyMMdd>/<TYPE>/ (DSUM, NR, SKINTEMP, SLEEP; training
 * sessions under E/<HHmmss>/ with the session's TSESS.BPB and each exercise's folder 00/, 01/… with BASE.BPB and
 * SAMPLES.BPB), automatic samples under /U/0/AUTOS/.
 */
object DayPaths {
    @JvmField val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    const val USER = "/U/0/"
    const val AUTOS = "/U/0/AUTOS/"

    fun of(day: LocalDate, type: String, file: String) = "$USER${day.format(DATE)}/$type/$file"
}

class MissingClientException : TraceException("No open session with the device")

/** Reads a file; null when the device has none. */
suspend fun PftpClient.readFile(path: String): ByteArray? = try {
    send(PbPFtpOperation.newBuilder().setCommand(Command.GET).setPath(path).build().toByteArray()).toByteArray()
} catch (e: PftpException) {
    // Error code 103 is the only one turned into null; any other device error is rethrown to the
    // caller.
    if (e.errorCode == 103) null else throw e
}

suspend fun PftpClient.put(path: String, data: ByteArray) {
    // ByteString.copyFrom copies the bytes, so the caller may reuse its array afterwards.
    send(PbPFtpOperation.newBuilder().setCommand(Command.PUT).setPath(path).setData(ByteString.copyFrom(data)).build().toByteArray())
}

suspend fun PftpClient.remove(path: String) {
    send(PbPFtpOperation.newBuilder().setCommand(Command.REMOVE).setPath(path).build().toByteArray())
}

/** The open session of a device (by id or address) and its clients, by key. */
class SessionContext(private val session: GattService?) {
    /**
     * CompletionHandler and DeviceClientKey.KEY both give the client registered under
     * CompletionHandler's service UUID, and SessionKey.KEY gives the session itself. Other keys,
     * or no session, give null.
     */
    operator fun get(key: Any): Any? = when (key) {
        CompletionHandler, DeviceClientKey.KEY -> session?.findClient(CompletionHandler.SERVICE_UUID)
        SessionKey.KEY -> session
        else -> null
    }
}

object DeviceClientKey {
    @JvmField val KEY = Any()
}

object SessionKey {
    @JvmField val KEY = Any()
}

fun resolveContext(identifier: String?, source: SyncOptions): SessionContext = SessionContext(
    source.sessions.snapshot().firstOrNull {
        it.isOpen && it.isDevice(identifier)
    }
)

/** The PS-FTP client of the device's open session; none open fails. */
fun SyncOptions.pftpClient(identifier: String?): PftpClient =
    resolveContext(identifier, this)[CompletionHandler] as PftpClient? ?: throw MissingClientException()

object ScopeLookup {
    fun find(identifier: String?, scopes: SyncOptions) = resolveContext(identifier, scopes)
}

object ScopeUtils {
    fun resolveContext(identifier: String?, devices: SyncOptions) = unnamed.resolveContext(identifier, devices)
}

typealias SleepSource = PftpClient

class SummaryReader {
    suspend fun loadSummary(client: PftpClient, day: LocalDate): DailySummary? {
        // The elvis inside parseFrom's argument returns from loadSummary itself, so a missing file
        // yields null before any parsing.
        val file = DayFiles.PbDailySummary.parseFrom(client.readFile(DayPaths.of(day, "DSUM", "DSUM.BPB")) ?: return null)
        val times = file.activityTimes
        // Goal and achieved activity are widened to Double; the eight activity times keep the
        // file's order.
        return DailySummary(
            file.date.toLocalDate(), file.steps, file.distance, file.activityCalories, file.trainingCalories, file.bmrCalories,
            GoalProgress(file.activityGoal.toDouble(), file.achievedActivity.toDouble()),
            ActivityTimes(
                times.nonWear.toActiveTime(), times.sleep.toActiveTime(), times.sedentary.toActiveTime(), times.light.toActiveTime(),
                times.continuousModerate.toActiveTime(), times.intermittentModerate.toActiveTime(),
                times.continuousVigorous.toActiveTime(), times.intermittentVigorous.toActiveTime()
            )
        )
    }
}

class RechargeReader {
    suspend fun loadRecharge(client: PftpClient, day: LocalDate): RechargeDay? {
        // A missing NR.BPB gives null; the fields are passed in RechargeDay's constructor order.
        val file = DayFiles.PbNightlyRecharge.parseFrom(client.readFile(DayPaths.of(day, "NR", "NR.BPB")) ?: return null)
        return RechargeDay(
            file.date.toLocalDate(), file.ansStatus, file.recovery, file.recoverySubLevel, file.ansRate, file.rri, file.rmssd,
            file.breathInterval, file.baselineRri, file.baselineRriSd, file.baselineRmssd, file.baselineRmssdSd,
            file.baselineBreathInterval, file.baselineBreathIntervalSd
        )
    }
}

class SkinTempLoader {
    suspend fun load(client: PftpClient, day: LocalDate): SkinTemperatureSeries? {
        val file = DayFiles.PbSkinTemperature.parseFrom(client.readFile(DayPaths.of(day, "SKINTEMP", "TEMP.BPB")) ?: return null)
        // Samples keep the file's order, time and value.
        return SkinTemperatureSeries(file.samplesList.map { SkinSample(it.time, it.value) })
    }

    companion object {
        /**
         * The loader has no fields, so one instance serves every caller.
         */
        @JvmField val shared = SkinTempLoader()
    }
}

object SleepDayReader {
    /** The night that ended on the day; a day without one fails. */
    suspend fun readDay(source: SleepSource, day: LocalDate): SleepRecord {
        // Unlike the other day readers, this one fails on a missing file: the file turns back into
        // the 103 error that readFile absorbed.
        val bytes = source.readFile(DayPaths.of(day, "SLEEP", "SLEEP.BPB")) ?: throw PftpException(103)
        val file = DayFiles.PbSleep.parseFrom(bytes)
        // A stage code with no matching SleepStage becomes UNKNOWN rather than failing.
        return SleepRecord(
            day, file.start.toSleepTime(), file.end.toSleepTime(), file.goalMinutes,
            file.phasesList.map { SleepPhase(it.offset, SleepStage.values().firstOrNull { s -> s.code == it.stage } ?: SleepStage.UNKNOWN) },
            file.cyclesList.map { SleepCycle(it.offset, it.value) },
            if (file.hasRating()) file.rating else null,
            file.batteryRanOut,
            if (file.hasSkinCelsius()) SkinReading(file.skinCelsius, file.skinDeviation) else null
        )
    }
}

/** The heart rate the device measured by itself, by day, from its automatic-samples files. */
class HeartRateSamplesReader {
    suspend fun fetchSamples(client: PftpClient, fromDate: LocalDate, toDate: LocalDate): List<HeartRateDay> {
        // toList collects the whole AUTOS listing before any file is read.
        val files = PftpDirectoryFetcher(client).fetchRecursively(DayPaths.AUTOS, ApiRequest.TAG) { !it.endsWith("/") }.toList()
        // A file gone since the listing is parsed from an empty array into a message without a
        // day, which the filter drops. Days from fromDate to toDate, both included, are kept, and
        // toSortedMap orders them ascending. Samples from several files of one day are merged and
        // sorted by time.
        return files.map { PbAutomaticSampleSessions.parseFrom(client.readFile(it.first) ?: ByteArray(0)) }
            .filter { it.hasDay() && !it.day.toLocalDate().isBefore(fromDate) && !it.day.toLocalDate().isAfter(toDate) }
            .groupBy { it.day.toLocalDate() }.toSortedMap()
            .map { (day, sessions) ->
                HeartRateDay(day, sessions.flatMap { it.samplesList }.sortedBy { it.time }
                    .map { HeartRateSample(LocalTime.ofSecondOfDay(it.time.toLong()), it.triggerType, it.bpm) })
            }
    }
}

/** The training sessions on the device, and each one read or removed with its exercises. */
object TrainingSessionOps {
    /**
     * Matches each entry the walk may follow: an eight-digit day folder, E/, a six-digit time
     * folder, and TSESS.BPB.
     */
    private val SESSION_ENTRY = Regex("\\d{8}/|E/|\\d{6}/|TSESS\\.BPB")

    fun list(client: PftpClient): Flow<SessionReference> =
        PftpDirectoryFetcher(client).fetchRecursively(DayPaths.USER, ApiRequest.TAG) { SESSION_ENTRY.matches(it) }.map { (path, _) ->
            val parts = path.split("/")
            // Example: /U/0/yyyyMMdd/E/HHmmss/TSESS.BPB splits into an empty first part, then U,
            // 0, yyyyMMdd, E, HHmmss and TSESS.BPB. So parts[3] is the day and parts[5] the time;
            // the id joins both, and path keeps the folder with its slash.
            SessionReference(LocalDate.parse(parts[3], DayPaths.DATE), parts[3] + parts[5], path.removeSuffix("TSESS.BPB"))
        }

    suspend fun fetch(client: PftpClient, reference: SessionReference): ExerciseSessionBundle {
        // A missing TSESS.BPB gives a null session rather than failing.
        val session = client.readFile(reference.path + "TSESS.BPB")?.let { PbExerciseBase.parseFrom(it) }
        // Follows two-digit exercise folders to each BASE.BPB, which is listed with its size.
        val exercises = PftpDirectoryFetcher(client).fetchRecursively(reference.path, ApiRequest.TAG) { it.matches(Regex("\\d{2}/|BASE\\.BPB")) }
            .toList().map { (path, size) ->
                val folder = path.removeSuffix("BASE.BPB")
                // SAMPLES.BPB is optional; without it the exercise names only BASE.
                val samples = client.readFile(folder + "SAMPLES.BPB")?.let { PbExerciseSamples.parseFrom(it) }
                // The index is the folder name as a number, so .../01/ gives 1. BASE.BPB was just
                // listed, so a file gone before the read throws NullPointerException.
                PolarExercise(
                    folder.trimEnd('/').substringAfterLast('/').toInt(), folder, listOfNotNull("BASE", samples?.let { "SAMPLES" }),
                    PbExerciseBase.parseFrom(client.readFile(path)!!), null, null, samples, null, mapOf("BASE" to size)
                )
            }
        return ExerciseSessionBundle(exercises, session, reference)
    }

    /**
     * One REMOVE on the session folder's path.
     */
    suspend fun delete(client: PftpClient, reference: SessionReference) = client.remove(reference.path)
}

/** The training-session part of the API: where its sessions are. */
class TrainingSessionApi(val scopes: SyncOptions)

/**
 * The readers of the day files, and the remover of stored files: [handleFile] removes a file of the device
 * through its open session.
 */
class Repository {
    suspend fun handleFile(deviceAddress: String, path: String, session: DeviceConnection, tag: String) {
        // With no open session this throws MissingClientException before anything is logged or
        // removed.
        val client = session.devices.pftpClient(deviceAddress)
        debug(tag, "Removing $path of $deviceAddress")
        client.remove(path)
    }

    companion object {
        /** The JSON method codec, by name. */
        @JvmField val codec = "json"
        @JvmField val summaries = SummaryReader()
        @JvmField val recharges = RechargeReader()
        @JvmField val INSTANCE = Repository()
    }
}
