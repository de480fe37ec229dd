/*
 * Small helpers that shape a platform Health Connect read request: a fresh time-range filter
 * builder, a page token, and the sort order.
 */
package unnamed

import android.health.connect.ReadRecordsRequestUsingFilters
import android.health.connect.TimeInstantRangeFilter

/** Parts of a platform read request. */
object ReadRequestOptions {
    fun timeRangeFilterBuilder() = TimeInstantRangeFilter.Builder()

    fun setPageToken(builder: ReadRecordsRequestUsingFilters.Builder<*>, token: Long) {
        // Setting a token makes the read continue from that page instead of from the start.
        builder.setPageToken(token)
    }

    /** Oldest first, as the client reads when no page is given. */
    fun applyDefaultOrder(builder: ReadRecordsRequestUsingFilters.Builder<*>) {
        builder.setAscending(true)
    }
}
