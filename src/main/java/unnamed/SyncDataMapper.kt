/*
 * Reads one date range of tracker data through a PolarBridge and turns every record into a map
 * tagged by a "kind" key. fetchDaysData drives the flow: it calls startSync, reads daily
 * summaries, heart samples, sleep, recharge, skin temperature and training sessions, and hands
 * each record to a matching mapper. It can then delete stored data, and it always calls endSync.
 * The mappers are plain conversions that share only the date and duration helpers.
 */
package unnamed

import fi.velvotro.remote.representation.protobuf.`Types$PbDuration` as PbDuration
import kotlinx.coroutines.flow.toList
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/// Converts the data read from the tracker into plain maps.
object SyncDataMapper {

    /**
     * Inside fetchDaysData, these are the types passed to deleteStoredData when an eviction date
     * is set.
     */
    val SUPPORTED_TYPES = listOf(
        SampleType.ACTIVITY,
        SampleType.DAILY_SUMMARY,
        SampleType.AUTO_SAMPLE,
        SampleType.SLEEP,
        SampleType.SLEEP_SCORE,
        SampleType.NIGHTLY_RECOVERY,
        SampleType.SKIN_TEMP,
        SampleType.SKIN_CONTACT_CHANGES
    )

    /**
     * Formats as ISO-8601 year-month-day with dashes; every date value in the output goes through
     * here.
     */
    fun LocalDate.formatIsoDate(): String =
        format(DateTimeFormatter.ISO_LOCAL_DATE)

    /// Main entry point: pulls all data for the date range and maps it.
    /// When [cleanBefore] is given, stored data up to that date (at most the
    /// day before [to]) is deleted after reading. Pass null to skip deletion.
    suspend fun fetchDaysData(
        bridge: PolarBridge,
        from: LocalDate,
        to: LocalDate,
        cleanBefore: LocalDate?
    ): List<Map<String, Any?>> {
        // The list is returned in insertion order, so a header comes first, then the day records,
        // then the session records.
        val results = mutableListOf<Map<String, Any?>>()

        // The header records the requested range; "on" and "to" both hold the end date.
        results.add(
            mapOf(
                "kind" to "read",
                "on" to to.formatIsoDate(),
                "from" to from.formatIsoDate(),
                "to" to to.formatIsoDate(),
            )
        )

        // startSync sits outside the try, so if it throws, endSync is not called; any failure
        // after it still reaches endSync in the finally block.
        bridge.startSync()

        try {
            // When from is after to, the day reads are skipped. The session filter below then
            // rejects every session, but eviction still runs.
            if (!from.isAfter(to)) {
                for (day in bridge.getDailySummaryData(from, to)) {
                    results.add(dailySummaryToMap(day))
                }

                for (heart in bridge.get247HourSamples(from, to)) {
                    results.add(heartRateToMap(heart))
                }

                for (night in bridge.getSleep(from, to)) {
                    results.add(sleepToMap(night))
                }

                // The mapper returns null for a day without a date, and such days are dropped.
                for (recharge in bridge.getNightlyRecharge(from, to)) {
                    rechargeToMap(recharge)?.let { results.add(it) }
                }

                for (skin in bridge.getSkinTemperature(from, to)) {
                    skinTemperatureToMap(skin)?.let { results.add(it) }
                }
            }

            // Data up to this date gets deleted after reading; never later
            // than the day before [to].
            val evictBefore = cleanBefore?.let { to.minusDays(1).let { limit -> if (it > limit) limit else it } }

            // All sessions are listed, not just those in range, and kept as a list because the
            // eviction loop walks them again.
            val allExercises = bridge.api.listTrainingSessions(bridge.activeSessionId).toList()
            for (sampleData in allExercises) {
                // The range is inclusive at both ends.
                if (sampleData.date.isBefore(from) || sampleData.date.isAfter(to)) continue

                val sessionData = bridge.getTrainingSession(sampleData)
                results.addAll(exerciseSessionsToMaps(sessionData))
            }

            // The clamp above limits eviction: with to on the 10th and cleanBefore on the 12th,
            // evictBefore is the 9th; with cleanBefore on the 3rd, it stays the 3rd.
            if (evictBefore != null) {
                for (type in SUPPORTED_TYPES) {
                    bridge.api.deleteStoredData(bridge.activeSessionId, type, evictBefore)
                }
                // Sessions dated on or before evictBefore are deleted, including those older than
                // from that were never read in this call.
                for (sampleData in allExercises) {
                    if (sampleData.date.isAfter(evictBefore)) continue
                    bridge.deleteTrainingSession(sampleData)
                }
            }
        } finally {
            // This runs after success and after an exception alike, and it closes the sync for the
            // same activeSessionId used by the reads.
            bridge.api.endSync(bridge.activeSessionId)
        }

        return results
    }

    /**
     * Each sample becomes seconds since midnight, a trigger name with the TRIGGER_TYPE_ prefix
     * removed and lowercased (TRIGGER_TYPE_X gives x), and the bpm value.
     */
    fun heartRateToMap(heartDay: HeartRateDay): Map<String, Any?> {
        val runs = heartDay.samples.map { run ->
            mapOf(
                "at" to run.time.toSecondOfDay(),
                "trigger" to run.triggerType.name.removePrefix("TRIGGER_TYPE_").lowercase(),
                "bpm" to run.bpm,
            )
        }
        return mapOf("kind" to "heart", "date" to heartDay.date.formatIsoDate(), "runs" to runs)
    }

    /// Sessions without a start time, neither in the exercise nor in the
    /// training session, are skipped.
    fun exerciseSessionsToMaps(
        bundle: ExerciseSessionBundle
    ): List<Map<String, Any?>> {
        // Each exercise yields one map. Each field prefers the exercise summary and falls back to
        // the shared session, and the session date comes from the listed sample.
        val sessions = bundle.exercises
        val context = bundle.session
        val sampleData = bundle.timedSample

        val output = mutableListOf<Map<String, Any?>>()
        for (exercise in sessions) {
            val detail = exercise.exerciseSummary
            val samples = exercise.samples

            // The continue inside when skips this exercise entirely.
            val start = when {
                detail?.hasStart() == true -> detail!!.start
                context?.hasStart() == true -> context.start
                else -> continue
            }
            // Millis times 1,000,000 gives nanoseconds, so 250 ms becomes 250,000,000 ns. The
            // offset is stored in minutes, so 120 becomes +02:00. Out-of-range fields make
            // java.time throw, which aborts the whole fetch. OffsetDateTime.toString omits seconds
            // when they and the nanos are zero.
            val isoStart = LocalDateTime.of(
                start.date.year,
                start.date.month,
                start.date.day,
                start.time.hour,
                start.time.minute,
                start.time.seconds,
                start.time.millis * 1000000,
            )
                .atOffset(ZoneOffset.ofTotalSeconds(start.timeZoneOffset * 60))
                .toString()

            // The session duration is used without a presence check, so it can be null only when
            // there is no session.
            val duration = when {
                detail?.hasDuration() == true -> detail!!.duration
                else -> context?.duration
            }
            // Sport is null when neither source sets it, and "sport" is then null too.
            val sport = when {
                detail?.hasSport() == true -> detail!!.sport
                context?.hasSport() == true -> context.sport
                else -> null
            }

            // The id joins the sample id and the exercise index, so several exercises in one
            // session get distinct ids. Summary fields are null unless the summary has them, and
            // sample lists are passed through unconverted.
            output.add(mapOf(
                "kind" to "session",
                "date" to sampleData.date.formatIsoDate(),
                "id" to "${sampleData.id}#${exercise.index}",
                "start" to isoStart,
                "seconds" to duration?.durationToSeconds(),
                "sport" to sport?.value,
                "calories" to (detail?.takeIf { it.hasCalories() }?.calories),
                "metres" to (detail?.takeIf { it.hasDistance() }?.distance),
                "ascent" to (detail?.takeIf { it.hasAscent() }?.ascent),
                "descent" to (detail?.takeIf { it.hasDescent() }?.descent),
                "interval" to (samples?.takeIf { it.hasRecordingInterval() }?.recordingInterval?.durationToSeconds()),
                "heart" to (samples?.heartRateSamplesList),
                "speed" to (samples?.speedSamplesList),
                "cadence" to (samples?.cadenceSamplesList),
            ))
        }
        return output
    }

    /// Skin temperature samples of one day; null when the day has no date.
    fun skinTemperatureToMap(skinDay: SkinTemperatureDay): Map<String, Any?>? {
        // Returning null here makes fetchDaysData skip the day.
        val day = skinDay.date ?: return null
        // Each sample becomes a two-element list of time and value.
        val points = skinDay.series.samples.map { sample ->
            listOf(sample.time, sample.value)
        }
        return mapOf("kind" to "skin", "date" to day.formatIsoDate(), "samples" to points)
    }

    fun sleepToMap(sleepDay: SleepDay): Map<String, Any?> {
        val sleepAnalysis = sleepDay.record

        // Start and end stay null if conversion yields null. Phases and cycles are [time, value]
        // pairs, and the rating loses its SLEPT_ prefix and is lowercased.
        return mapOf(
            "kind" to "sleep",
            "date" to sleepAnalysis.date.formatIsoDate(),
            "start" to sleepAnalysis.start.toOffsetDateTime()?.toString(),
            "end" to sleepAnalysis.end.toOffsetDateTime()?.toString(),
            "goalMinutes" to sleepAnalysis.goalMinutes,
            "phases" to sleepAnalysis.phases.map { phase ->
                listOf(phase.timeRelativeToStartOfDay, phase.phase.name.lowercase())
            },
            "cycles" to sleepAnalysis.cycles.map { cycle ->
                listOf(cycle.timeRelativeToStartOfDay, cycle.value)
            },
            "rating" to sleepAnalysis.rating?.name?.removePrefix("SLEPT_")?.lowercase(),
            "batteryRanOut" to sleepAnalysis.batteryRanOut,
            "skinCelsius" to sleepAnalysis.skinTemperature?.celsius,
            "skinDeviation" to sleepAnalysis.skinTemperature?.deviation,
        )
    }

    fun dailySummaryToMap(summary: DailySummary): Map<String, Any?> {
        val goalProgress = summary.goalProgress
        val activityTimes = summary.activityTimes

        // Each activity-time bucket is reduced to whole seconds by activityTimesToSeconds.
        return mapOf(
            "kind" to "summary",
            "date" to summary.date.formatIsoDate(),
            "steps" to summary.steps,
            "metres" to summary.distance,
            "activityCalories" to summary.activityCalories,
            "trainingCalories" to summary.trainingCalories,
            "bmrCalories" to summary.bmrCalories,
            "goal" to goalProgress.goal,
            "achieved" to goalProgress.achieved,
            "times" to mapOf(
                "nonWear" to activityTimesToSeconds(activityTimes.nonWear),
                "sleep" to activityTimesToSeconds(activityTimes.sleep),
                "sedentary" to activityTimesToSeconds(activityTimes.sedentary),
                "light" to activityTimesToSeconds(activityTimes.light),
                "continuousModerate" to activityTimesToSeconds(activityTimes.continuousModerate),
                "intermittentModerate" to activityTimesToSeconds(activityTimes.intermittentModerate),
                "continuousVigorous" to activityTimesToSeconds(activityTimes.continuousVigorous),
                "intermittentVigorous" to activityTimesToSeconds(activityTimes.intermittentVigorous)
            )
        )
    }

    fun rechargeToMap(recharge: RechargeDay): Map<String, Any?>? {
        // A recharge day without a date is dropped by returning null; all other values are copied
        // as they are.
        val day = recharge.date ?: return null
        return mapOf(
            "kind" to "recharge",
            "date" to day.formatIsoDate(),
            "ansStatus" to recharge.ansStatus,
            "recovery" to recharge.recovery,
            "recoverySubLevel" to recharge.recoverySubLevel,
            "ansRate" to recharge.ansRate,
            "rri" to recharge.rri,
            "rmssd" to recharge.rmssd,
            "breathInterval" to recharge.breathInterval,
            "baselineRri" to recharge.baselineRri,
            "baselineRriSd" to recharge.baselineRriSd,
            "baselineRmssd" to recharge.baselineRmssd,
            "baselineRmssdSd" to recharge.baselineRmssdSd,
            "baselineBreathInterval" to recharge.baselineBreathInterval,
            "baselineBreathIntervalSd" to recharge.baselineBreathIntervalSd,
        )
    }

    /**
     * Uses Int arithmetic, so 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
     */
    fun activityTimesToSeconds(activeTime: PolarActiveTime): Int =
        activeTime.hours * 3600 + activeTime.minutes * 60 + activeTime.seconds

    /**
     * Returns fractional seconds, so 1 min 30 s 500 ms gives 60 + 30 + 0.5 = 90.5.
     */
    fun PbDuration.durationToSeconds(): Double =
        (hours * 3600.0 + minutes * 60 + seconds) +
        (millis / 1000.0)
}
