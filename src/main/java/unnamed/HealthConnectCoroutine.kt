/*
 * Runs one Health Connect platform call chosen by kind and suspends until it answers: 0 requests a
 * change-log token, 1 inserts records, and any other value reads records. Each branch casts input
 * to the type its call needs. It builds the platform request by converting data origins and record
 * types through FileUtil and RecordConverter. It then passes client.executor and a
 * ContinuationReceiver wrapping the cancellable continuation, so the platform callback resumes the
 * coroutine.
 */
package unnamed

import android.health.connect.ReadRecordsRequestUsingFilters
import android.health.connect.changelog.ChangeLogTokenRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class HealthConnectCoroutine(val kind: Int, val client: PlatformHealthClient, val input: Any?) {

    suspend operator fun invoke(): Any? {
        // An input whose type does not match its kind fails at the cast with ClassCastException,
        // before any platform call is made.
        when (kind) {
            0 -> {
                return changeLogToken(input as ChangesTokenQuery)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return insertRecords(input as List<HealthRecord>)
            }
            else -> {
                return readRecords(input as ReadRecordsQuery)
            }
        }
    }

    private suspend fun changeLogToken(query: ChangesTokenQuery): Any? = suspendCancellableCoroutine { cont ->
        val manager = client.healthConnectManager
        val request = ChangeLogTokenRequest.Builder()
            .apply {
                query.dataOrigins.forEach { dataOrigin ->
                    addDataOriginFilter(FileUtil.toPlatformDataOrigin(dataOrigin))
                }
                query.recordTypes.forEach { type ->
                    addRecordType(RecordConverter.toPlatformRecordClass(type))
                }
            }
            .build()
        manager.getChangeLogToken(request, client.executor, ContinuationReceiver(cont))
    }

    private suspend fun readRecords(query: ReadRecordsQuery): Any? = suspendCancellableCoroutine { cont ->
        val manager = client.healthConnectManager
        val token = query.pageToken
        val request = ReadRecordsRequestUsingFilters.Builder(RecordConverter.toPlatformRecordClass(query.recordType))
            .setTimeRangeFilter(
                ReadRequestOptions.timeRangeFilterBuilder()
                    .setStartTime(query.timeRange.startTime)
                    .setEndTime(query.timeRange.endTime)
                    .build()
            )
            .apply {
                query.dataOrigins.forEach { dataOrigin ->
                    addDataOrigins(FileUtil.toPlatformDataOrigin(dataOrigin))
                }
                // A request either continues from the given page token or, when there is no token,
                // gets the default order; both are never set together.
                if (token != null) {
                    ReadRequestOptions.setPageToken(this, token.toLong())
                } else {
                    ReadRequestOptions.applyDefaultOrder(this)
                }
            }
            .build()
        manager.readRecords(request, client.executor, ContinuationReceiver(cont))
    }

    private suspend fun insertRecords(records: List<HealthRecord>): Any? = suspendCancellableCoroutine { cont ->
        val manager = client.healthConnectManager
        // Each record is converted before the call, and an empty list is still sent as an empty
        // insert.
        manager.insertRecords(
            records.map { RecordConverter.toPlatformRecord(it) },
            client.executor,
            ContinuationReceiver(cont)
        )
    }
}
