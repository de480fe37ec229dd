/*
 * Read-only holders for the device's day data: daily summary, nightly recharge, skin temperature,
 * sleep, automatic heart rate and training sessions. Converters turn the device's protobuf date,
 * duration and local date-time messages into java.time values. The readers fill these holders
 * field by field from parsed files.
 */
package unnamed

import fi.velvotro.remote.representation.protobuf.AutomaticSamples.PbAutomaticHeartRateSample.TriggerType
import fi.velvotro.remote.representation.protobuf.`Training$PbExerciseBase` as PbExerciseBase
import fi.velvotro.remote.representation.protobuf.Types.PbDate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import protocol.DayFiles

// The days the device reports, as the SDK hands them to the app.

class GoalProgress(val goal: Double, val achieved: Double)

/**
 * Eight durations that split the day by kind of activity, each built from hours, minutes, seconds
 * and milliseconds.
 */
class ActivityTimes(
    val nonWear: PolarActiveTime,
    val sleep: PolarActiveTime,
    val sedentary: PolarActiveTime,
    val light: PolarActiveTime,
    val continuousModerate: PolarActiveTime,
    val intermittentModerate: PolarActiveTime,
    val continuousVigorous: PolarActiveTime,
    val intermittentVigorous: PolarActiveTime
)

class DailySummary(
    val date: LocalDate,
    val steps: Int,
    val distance: Float,
    val activityCalories: Int,
    val trainingCalories: Int,
    val bmrCalories: Int,
    val goalProgress: GoalProgress,
    val activityTimes: ActivityTimes
)

/**
 * date may be null. The other fields are copied unchanged from the recharge file, with each
 * baseline value beside its Sd partner.
 */
class RechargeDay(
    val date: LocalDate?,
    val ansStatus: Float,
    val recovery: Int,
    val recoverySubLevel: Int,
    val ansRate: Int,
    val rri: Int,
    val rmssd: Int,
    val breathInterval: Float,
    val baselineRri: Int,
    val baselineRriSd: Int,
    val baselineRmssd: Int,
    val baselineRmssdSd: Int,
    val baselineBreathInterval: Float,
    val baselineBreathIntervalSd: Float
)

/** A skin temperature reading: milliseconds since midnight and degrees Celsius. */
class SkinSample(val time: Long, val value: Float)

class SkinTemperatureSeries(val samples: List<SkinSample>)

class SkinTemperatureDay(val date: LocalDate?, val series: SkinTemperatureSeries)

/** A moment of a night, with the offset it was taken at. */
class SleepTime(private val dateTime: LocalDateTime, private val offset: ZoneOffset) {
    /**
     * Joins wall-clock time and offset into one instant; the same time with another offset is a
     * different moment.
     */
    fun toOffsetDateTime(): OffsetDateTime? = dateTime.atOffset(offset)
}

/** A stage of sleep from the given second of the day on. */
class SleepPhase(val timeRelativeToStartOfDay: Int, val phase: SleepStage)

class SleepCycle(val timeRelativeToStartOfDay: Int, val value: Float)

class SkinReading(val celsius: Float, val deviation: Float)

/**
 * date is the day the night ended. rating and skinTemperature are null when the sleep file lacks
 * them.
 */
class SleepRecord(
    val date: LocalDate,
    val start: SleepTime,
    val end: SleepTime,
    val goalMinutes: Int,
    val phases: List<SleepPhase>,
    val cycles: List<SleepCycle>,
    val rating: DayFiles.PbSleep.Rating?,
    val batteryRanOut: Boolean,
    val skinTemperature: SkinReading?
) {
    /** When the night ended. */
    val time get() = end
}

class SleepDay(val day: LocalDate, val record: SleepRecord)

/**
 * time comes from the sample's second of the day.
 */
class HeartRateSample(val time: LocalTime, val triggerType: TriggerType, val bpm: Int)

class HeartRateDay(val date: LocalDate, val samples: List<HeartRateSample>)

/** A training session the device holds: its day, its id and its folder. */
class SessionReference(val date: LocalDate, val id: String, val path: String)

/** A training session read from the device: its exercises and its own summary. */
class ExerciseSessionBundle(val exercises: List<PolarExercise>, val session: PbExerciseBase?, val timedSample: SessionReference)

/**
 * LocalDate.of throws DateTimeException for an impossible date in the file, such as month 0 or day
 * 31 of a 30-day month.
 */
fun PbDate.toLocalDate(): LocalDate = LocalDate.of(year, month, day)

fun DayFiles.PbDuration.toActiveTime() = PolarActiveTime(hours, minutes, seconds, millis)

/**
 * Milliseconds become nanoseconds by times 1,000,000, so 250 ms is 250,000,000 ns. The offset is
 * in minutes and becomes seconds, so 120 gives 7200 s, which is +02:00; beyond ±18 h, ZoneOffset
 * throws.
 */
fun DayFiles.PbLocalDateTime.toSleepTime() = SleepTime(
    LocalDateTime.of(date.year, date.month, date.day, time.hour, time.minute, time.seconds, time.millis * 1000000),
    ZoneOffset.ofTotalSeconds(timeZoneOffset * 60)
)
