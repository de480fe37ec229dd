package unnamed

import java.time.LocalDate

class DateRangeLoader(
    val source: SyncOptions
) {
    /**
     * The flag is ignored, so this builds the same loader as the primary constructor.
     */
    constructor(source: SyncOptions, @Suppress("UNUSED_PARAMETER") marker: Boolean) : this(source)

    /**
     * This makes one lookup per day. Days with no summary are skipped, so the list can be shorter
     * than the range.
     */
    suspend fun loadPoints(identifier: String?, fromDate: LocalDate?, toDate: LocalDate): MutableList<DailySummary> {
        checkRange(fromDate, toDate)
        // A context without a PftpClient fails with TraceException before any day is read.
        val client = resolveContext(identifier, source).get(CompletionHandler) as PftpClient? ?: throw TraceException()
        val summaries: MutableList<DailySummary> = ArrayList<DailySummary>()
        val iterator = datesBetween(fromDate, toDate).iterator()
        while (iterator.hasNext()) {
            val summary = Repository.summaries.loadSummary(client, iterator.next()) ?: continue
            summaries.add(summary)
        }
        return summaries
    }

    /**
     * Always returns a list, never null, though the type allows it.
     */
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

    suspend fun loadDatedSamples(identifier: String?, fromDate: LocalDate, toDate: LocalDate): MutableList<SkinTemperatureDay> {
        checkRange(fromDate, toDate)
        val client = resolveContext(identifier, source).get(CompletionHandler) as PftpClient? ?: throw TraceException()
        val samples: MutableList<SkinTemperatureDay> = ArrayList<SkinTemperatureDay>()
        val iterator = datesBetween(fromDate, toDate).iterator()
        while (iterator.hasNext()) {
            val day = iterator.next()
            val loader = SkinTempLoader.shared
            val sample = loader.load(client, day) ?: continue
            samples.add(SkinTemperatureDay(day, sample))
        }
        return samples
    }

    companion object {
        @JvmStatic
        @Throws(TraceException::class)
        fun checkRange(fromDate: LocalDate?, toDate: LocalDate?) {
            // The check is strict: toDate equal to fromDate passes and yields one day. A null
            // toDate throws NullPointerException.
            if (toDate!!.isBefore(fromDate)) {
                throw TraceException("toDate " + toDate + " must not be before fromDate " + fromDate)
            }
        }

        // Dates from fromDate onward, up to and including toDate; none when fromDate is null.
        @JvmStatic
        fun datesBetween(fromDate: LocalDate?, toDate: LocalDate): MutableList<LocalDate> {
            val dateMapper = DateMapper(18)
            // For example, day N to day N+2 gives three dates.
            val dates = if (fromDate == null) EmptyDateSource else FileWalker(DateHolder(7, fromDate), dateMapper, 3)
            val predicate = OnOrBeforeDatePredicate(toDate, 0)
            return toList(FilteredDates(dates, predicate, 0))
        }
    }
}
