/*
 * Reads per-day records from a client over an inclusive date range and collects the days that have
 * data. The range is checked first, then the client comes from the context that resolveContext
 * builds from the identifier and source, then each date from datesBetween is read in order. The
 * skin-temperature reader keeps its loop state in a DateIterationContinuation frame, so a
 * suspended read can resume partway through the range.
 */
package unnamed

import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DateRangeLoader(
    val source: SyncOptions
) {
    constructor(source: SyncOptions, @Suppress("UNUSED_PARAMETER") marker: Boolean) : this(source)

    /**
     * The days are read one after another, and any day whose loadSummary returns null is skipped,
     * so the list can be shorter than the range.
     */
    suspend fun loadPoints(identifier: String?, fromDate: LocalDate?, toDate: LocalDate): MutableList<DailySummary> {
        checkRange(fromDate, toDate)
        // Both a missing context entry and a null client throw TraceException before any day is
        // read.
        val client = resolveContext(identifier, source).get(CompletionHandler) as PftpClient? ?: throw TraceException()
        val summaries: MutableList<DailySummary> = ArrayList<DailySummary>()
        val iterator = datesBetween(fromDate, toDate).iterator()
        while (iterator.hasNext()) {
            val summary = Repository.summaries.loadSummary(client, iterator.next()) ?: continue
            summaries.add(summary)
        }
        return summaries
    }

    suspend fun loadSamples(identifier: String?, fromDate: LocalDate?, toDate: LocalDate): MutableList<RechargeDay>? {
        checkRange(fromDate, toDate)
        val client = resolveContext(identifier, source).get(CompletionHandler) as PftpClient? ?: throw TraceException()
        val recharges: MutableList<RechargeDay> = ArrayList<RechargeDay>()
        val iterator = datesBetween(fromDate, toDate).iterator()
        while (iterator.hasNext()) {
            val recharge = Repository.recharges.loadRecharge(client, iterator.next()) ?: continue
            recharges.add(recharge)
        }
        return recharges
    }

    /**
     * Its frame is a DateIterationContinuation, which a resumed read calls it again with (all values null).
     */
    suspend fun loadDatedSamples(identifier: String?, fromDate: LocalDate?, toDate: LocalDate?): MutableList<SkinTemperatureDay> =
        suspendCoroutineUninterceptedOrReturn { frame -> readSkinTemperatures(identifier, fromDate, toDate, frame) }

    /**
     * Skin temperatures as a function that passes its frame: the frame keeps the client, the list, the iterator and
     * the day across each day's read, and a resumed frame (the top bit of its label set) goes on with the day it read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readSkinTemperatures(identifier: String?, fromDate: LocalDate?, toDate: LocalDate?, completion: Continuation<*>): Any? {
        // A resume sets the top bit of the frame's label. Clearing that bit here means the next
        // call does not treat the same frame as a resume again.
        val frame = if (completion is DateIterationContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            DateIterationContinuation(this, completion)
        }
        // Label 0 is a first entry, so the client, result list and date iterator are set up once.
        // Any other label means a day's read has just finished.
        if (frame.label == 0) {
            checkRange(fromDate, toDate)
            frame.`L$0` = resolveContext(identifier, source).get(CompletionHandler) as PftpClient? ?: throw TraceException()
            frame.`L$1` = ArrayList<SkinTemperatureDay>()
            frame.`L$2` = datesBetween(fromDate, toDate!!).iterator()
        } else {
            // A failed read is rethrown here. A successful one is paired with the day saved in L$3
            // before the suspension.
            throwOnFailure(frame.result)
            val sample = frame.result as SkinTemperatureSeries?
            if (sample != null) (frame.`L$1` as MutableList<SkinTemperatureDay>).add(SkinTemperatureDay(frame.`L$3`, sample))
        }
        while (frame.`L$2`.hasNext()) {
            val day = frame.`L$2`.next() as LocalDate
            val client = frame.`L$0`
            // The day and the label are stored before the read starts, so a resumed frame knows
            // which day the result belongs to.
            frame.`L$3` = day
            frame.label = 1
            val sample = (suspend { SkinTempLoader.shared.load(client, day) }).startCoroutineUninterceptedOrReturn(frame)
            // Returning the suspension marker hands control back to the caller. The resume
            // re-enters this function through the frame, which carries on with the remaining days.
            if (sample === COROUTINE_SUSPENDED) return sample
            if (sample != null) (frame.`L$1` as MutableList<SkinTemperatureDay>).add(SkinTemperatureDay(day, sample as SkinTemperatureSeries))
        }
        // Resetting the label leaves the frame in its first-entry state once the whole range has
        // been read.
        frame.label = 0
        return frame.`L$1`
    }

    companion object {
        @JvmStatic
        @Throws(TraceException::class)
        fun checkRange(fromDate: LocalDate?, toDate: LocalDate?) {
            if (toDate!!.isBefore(fromDate)) {
                throw TraceException("toDate " + toDate + " must not be before fromDate " + fromDate)
            }
        }

        // Dates from fromDate onward, up to and including toDate; none when fromDate is null.
        @JvmStatic
        fun datesBetween(fromDate: LocalDate?, toDate: LocalDate): MutableList<LocalDate> {
            val dateMapper = DateMapper(18)
            // With a null fromDate the source is empty, so both loaders return empty lists.
            val dates = if (fromDate == null) EmptyDateSource else FileWalker(DateHolder(7, fromDate), dateMapper, 3)
            val predicate = OnOrBeforeDatePredicate(toDate, 0)
            return toList(FilteredDates(dates, predicate, 0))
        }
    }
}
