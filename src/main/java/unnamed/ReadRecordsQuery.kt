package unnamed

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

/** A read of one record type in a time range, from some apps (all when empty), from a page on. */
class ReadRecordsQuery(
    val recordType: KClass<out Record>,
    val timeRange: TimeRangeFilter,
    val dataOrigins: Set<DataOrigin> = emptySet(),
    val pageToken: String? = null,
)
