// Stand-in for the Health Connect service, which is not to be had here: the platform's healthconnect service is
// absent under Robolectric, and the real client library reports it unavailable. This is an in-memory Health
// Connect behind the real client's HealthConnectClient API (installed by a Robolectric shadow of the client's
// factory methods, see the README). Records keep the data origin they were written with; reads filter by type,
// time and origin and come in pages; a change log gives tokens; permissions are the app's Android permissions,
// as the platform reports them on Android 14 and later.
package healthconnect

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.changes.Change
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.impl.platform.records.toPlatformRecord
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseRouteResult
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking

object HealthConnectStandIn {
    /** What HealthConnectClient.getSdkStatus reports: 1 unavailable, 2 an update is needed, 3 available. */
    @JvmField var status = HealthConnectClient.SDK_AVAILABLE
    /** How many changes one page of the change log holds. */
    @JvmField var changesPageSize = 1000
    /** Lets an app read other apps' routes without asking each time. */
    const val READ_ROUTES = "android.permission.health.READ_EXERCISE_ROUTES"

    private val records = mutableListOf<Record>()
    private val changes = mutableListOf<Pair<Int, Record>>()
    private val tokens = mutableMapOf<String, Token>()
    private var sequence = 0

    private class Token(val after: Int, val types: Set<KClass<out Record>>, val origins: Set<String>, var expired: Boolean = false)

    @JvmStatic
    fun reset() {
        records.clear()
        changes.clear()
        tokens.clear()
        status = HealthConnectClient.SDK_AVAILABLE
        changesPageSize = 1000
    }

    /** Writes records as their apps would: each keeps its metadata (id, data origin). */
    @JvmStatic
    fun insert(written: List<Record>) {
        for (record in written) {
            records.removeAll { it.metadata.id == record.metadata.id }
            records += record
            changes += ++sequence to record
        }
    }

    /** A changes token for the types and origins, from now on. */
    @JvmStatic
    fun changesToken(types: Set<KClass<out Record>>, origins: Set<String>): String {
        val token = "changes-" + tokens.size
        tokens[token] = Token(sequence, types, origins)
        return token
    }

    /** Every token given so far expires, as the platform's do after a time. */
    @JvmStatic
    fun expireTokens() = tokens.values.forEach { it.expired = true }

    /** What the route-consent screen returns when the user shares a session's route, or declines (null). */
    @JvmStatic
    fun routeConsent(sessionId: String, shared: Boolean): Intent {
        val session = records.filterIsInstance<ExerciseSessionRecord>().first { it.metadata.id == sessionId }
        val result = Intent()
        if (shared) {
            val platform = session.toPlatformRecord() as android.health.connect.datatypes.ExerciseSessionRecord
            result.putExtra("android.health.connect.extra.EXERCISE_ROUTE", platform.route)
        }
        return result
    }

    @JvmStatic
    fun client(context: Context): HealthConnectClient = Client(context)

    /** A read as the app, for the platform face (PlatformHealthConnect). */
    @JvmStatic
    fun read(context: Context, request: ReadRecordsRequest<out Record>): ReadRecordsResponse<out Record> =
        runBlocking { Client(context).readRecords(request) }

    private fun within(record: Record, filter: TimeRangeFilter): Boolean {
        val at = Records.start(record)
        return (filter.startTime?.let { !at.isBefore(it) } ?: true) && (filter.endTime?.let { at.isBefore(it) } ?: true)
    }

    private class Client(val context: Context) : HealthConnectClient {
        private fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        private fun own(record: Record) = record.metadata.dataOrigin.packageName == context.packageName

        /** Other apps' records need the type's read permission; another app's route needs the user's consent. */
        private fun readable(record: Record): Record {
            if (!own(record) && !granted(HealthPermission.getReadPermission(record::class))) {
                throw SecurityException("Caller doesn't have permission to read " + record::class.simpleName)
            }
            if (record is ExerciseSessionRecord && !own(record) && !granted(READ_ROUTES)
                    && record.exerciseRouteResult is ExerciseRouteResult.Data) {
                return Records.withRouteConsentRequired(record)
            }
            return record
        }

        override val permissionController = object : PermissionController {
            override suspend fun getGrantedPermissions(): Set<String> {
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                return info.requestedPermissions.orEmpty()
                    .filter { it.startsWith("android.permission.health.") && granted(it) }.toSet()
            }

            // Throws here, while the real client revokes every Health Connect permission the app
            // holds.
            override suspend fun revokeAllPermissions() = throw UnsupportedOperationException()
        }

        override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse {
            // Records keep the ids and origins given; Health Connect gives inserted records new
            // ids and the calling app as origin.
            insert(records)
            return InsertRecordsResponse(records.map { it.metadata.id })
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> {
            val record = records.firstOrNull { recordType.isInstance(it) && it.metadata.id == recordId }
                ?: throw IllegalArgumentException("No record of id $recordId")
            return ReadRecordResponse(readable(record) as T)
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
            val origins = request.dataOriginFilter.map { it.packageName }
            val found = records.filter {
                request.recordType.isInstance(it) && within(it, request.timeRangeFilter)
                    && (origins.isEmpty() || it.metadata.dataOrigin.packageName in origins)
            }.sortedBy { Records.start(it) }.let { if (request.ascendingOrder) it else it.reversed() }
            val from = request.pageToken?.toInt() ?: 0
            val page = found.drop(from).take(request.pageSize).map { readable(it) as T }
            val next = if (from + request.pageSize < found.size) (from + request.pageSize).toString() else null
            return ReadRecordsResponse(page, next)
        }

        override suspend fun getChangesToken(request: ChangesTokenRequest): String =
            changesToken(request.recordTypes, request.dataOriginFilters.map { it.packageName }.toSet())

        override suspend fun getChanges(changesToken: String): ChangesResponse {
            val token = tokens[changesToken]
            if (token == null || token.expired) {
                return ChangesResponse(emptyList(), changesToken, false, true)
            }
            val matching = changes.filter { (at, record) ->
                at > token.after && token.types.any { it.isInstance(record) }
                    && (token.origins.isEmpty() || record.metadata.dataOrigin.packageName in token.origins)
            }
            val page = matching.take(changesPageSize)
            val next = changesToken(token.types, token.origins).also {
                tokens[it] = Token(page.lastOrNull()?.first ?: token.after, token.types, token.origins)
            }
            // Only upsertions appear, since nothing is ever deleted here; Health Connect's log
            // also carries deletion changes.
            val list: List<Change> = page.map { UpsertionChange(readable(it.second)) }
            return ChangesResponse(list, next, matching.size > page.size, false)
        }

        /**
         * Records with unknown ids are added, whereas Health Connect's update fails for them.
         */
        override suspend fun updateRecords(records: List<Record>) = insert(records)

        /**
         * Deleting is unsupported here, as are the aggregates below, all of which the real client
         * carries out.
         */
        override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>) =
            throw UnsupportedOperationException("Not in the stand-in")

        override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) =
            throw UnsupportedOperationException("Not in the stand-in")

        override suspend fun aggregate(request: AggregateRequest): AggregationResult =
            throw UnsupportedOperationException("Not in the stand-in")

        override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> =
            throw UnsupportedOperationException("Not in the stand-in")

        override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> =
            throw UnsupportedOperationException("Not in the stand-in")
    }
}
