/*
 * Reads sleep data day by day from a source looked up by s on the client. A day sequence that
 * starts at date is cut to days on or before lastDate. Each day that reads successfully becomes
 * one SleepDay.
 */
package unnamed

import java.time.LocalDate
import java.util.ArrayList

class SleepRangeReader(val client: DeviceConnection) {

    suspend fun readSleepRange(s: String, date: LocalDate?, lastDate: LocalDate): List<SleepDay> {
        // A missing source throws TraceException before any day is read.
        val source =
            Await.lookup(s, client).get(CompletionHandler.KEY) as SleepSource?
                ?: throw TraceException()

        val nextDate = NextValueFunction(20)

        val dates: ValueSequence = when (date) {
            // A null start date gives an empty sequence, so the result is an empty list.
            null -> EmptyValueSequence.INSTANCE
            else -> FileWalker(
                ProviderFactory(7, date),
                nextDate,
                3
            )
        }
        // Only days on or before lastDate are kept.
        val endFilter = OnOrBeforeDatePredicate(
            lastDate,
            1
        )

        // The filtered days are collected before any reads begin.
        val iterable = SequenceSupport.collect(
            FilteringSequence(
                dates,
                endFilter,
                0
            )
        )

        // Days that fail to read are logged and skipped
        val days = ArrayList<SleepDay>()
        for (day in iterable) {
            try {
                val record =
                    SleepDayReader.readDay(source, day)
                val time = record.time
                days.add(
                    SleepDay(
                        day,
                        record
                    )
                )
            } catch (e: Throwable) {
                val level = LogLevel.WARN
                // Catching Throwable means a failure on one day is only logged, and the loop
                // continues with the next day.
                SdkLogger.warn(
                    "PolarSleepApiImpl",
                    "Failed to read sleep data for $day: $e"
                )
            }
        }
        return days
    }
}
