/*
 * Bridges Flutter method-channel calls to Health Connect. onMethodCall first checks the provider's
 * SDK status, then runs each supported method in a main-thread coroutine that reads records,
 * change pages or granted permissions and answers the Flutter Result with plain maps and lists.
 * Permission and route-consent requests run one at a time: the waiting Result is parked in
 * pendingPermissionResult or pendingRouteResult, an activity is started with request code 2 or 3,
 * and sessionHandler later answers and clears it. Reads drop records whose data origin is this
 * app's own package, and all of them share one lazily created client.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.contracts.ExerciseRouteRequestContract
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseRouteResult
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import io.flutter.plugin.common.EventChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Answers Health Connect method-channel calls for the given activity. Permission and route
 * requests finish later, when the activity gets their results (request codes 2 and 3).
 */
class HealthConnectPlugin(private val activity: Activity) : MethodChannel.MethodCallHandler {
    /**
     * Holds static helpers and the fixed permission tables that requestPermissions expands and
     * getGrantedPermissions checks against.
     */
    companion object {
        /**
         * Reading exercise sessions as a call that passes its frame: a resumed SuspendingContinuation (the top bit
         * of its label set) gets the sessions it waited for; any other call starts the reading on the continuation.
         */
        @JvmStatic
        fun readExerciseSessions(plugin: HealthConnectPlugin, startTime: Long, arguments: List<String>?, continuation: Continuation<Any?>): Any? {
            // A set top bit on the label marks a continuation that is being resumed, so the bit is
            // cleared and the stored result is returned, or rethrown through throwOnFailure if it
            // holds a failure.
            if (continuation is SuspendingContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                throwOnFailure(continuation.result)
                return continuation.result
            }
            // Starts the suspend read directly on the caller's continuation, returning either the
            // session list or the suspension marker when the read has to wait.
            return (suspend { plugin.readExerciseSessions(startTime, arguments) }).startCoroutineUninterceptedOrReturn(continuation)
        }

        // Health Connect

        @JvmStatic
        fun isLaunchAction(action: String?) = action in permissionActions

        /**
         * isLaunchAction matches only these two actions exactly; a null action is never a member,
         * so it returns false.
         */
        private val permissionActions = setOf(
            "android.intent.action.VIEW_PERMISSION_USAGE",
            "androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE"
        )

        /**
         * Keys are the group names Flutter passes to requestPermission, and getGrantedPermissions
         * reports a key only when every permission in its set is granted.
         */
        private val permissionGroups = mapOf(
            "write" to setOf(
                HealthPermission.getWritePermission(ExerciseSessionRecord::class),
                "android.permission.health.WRITE_EXERCISE_ROUTE",
                HealthPermission.getWritePermission(HeartRateRecord::class),
                HealthPermission.getWritePermission(SpeedRecord::class),
                HealthPermission.getWritePermission(PowerRecord::class),
                HealthPermission.getWritePermission(DistanceRecord::class),
                HealthPermission.getWritePermission(CyclingPedalingCadenceRecord::class),
            ),
            "read" to setOf(
                HealthPermission.getReadPermission(ExerciseSessionRecord::class),
                HealthPermission.getReadPermission(HeartRateRecord::class),
                HealthPermission.getReadPermission(DistanceRecord::class),
                HealthPermission.getReadPermission(PowerRecord::class),
            ),
            "history" to setOf(
                "android.permission.health.READ_HEALTH_DATA_HISTORY",
            ),
            "weight" to setOf(
                HealthPermission.getReadPermission(WeightRecord::class),
            ),
        )

        /**
         * Asked for together with the group of the same name, but left out of the granted check,
         * so a user may deny these and the group is still reported.
         */
        private val additionalPermissions = mapOf(
            "write" to setOf(
                HealthPermission.getWritePermission(StepsCadenceRecord::class),
                HealthPermission.getWritePermission(ElevationGainedRecord::class),
            ),
        )
    }

    /**
     * Coroutines from onMethodCall and the result listener run on the main thread, so the pending
     * Result fields are only touched from that thread.
     */
    @JvmField val scope = MainScope()
    @JvmField var permissionsRequested: Boolean = false
    @JvmField var pendingCall: EventChannel.EventSink? = null
    /**
     * The client is created on the first read and reused afterwards; status calls never create it.
     */
    private val clientProvider = lazy {
        HealthConnectClient.getOrCreate(activity)
    }
    /**
     * Non-null only while a permission screen is open; a second request that arrives meanwhile is
     * answered at once with the currently granted groups.
     */
    @JvmField var pendingPermissionResult: MethodChannel.Result? = null
    /** The launch event stream: its listener, or a launch kept until one listens. */
    @JvmField val launchStream = PendingEventStream()
    /**
     * Non-null only while a route-consent screen is open; readExerciseRoute answers "busy" to any
     * other consent request until it is cleared.
     */
    @JvmField var pendingRouteResult: MethodChannel.Result? = null

    val sessionHandler = object : PluginRegistry.ActivityResultListener {
        // Returns true for codes 2 and 3 even with nothing pending, so those codes are never
        // passed on to other listeners; any other code returns false.
        override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
            if (requestCode == 2) {
                val result = pendingPermissionResult
                if (result == null) {
                    return true
                } else {
                    // Clearing the field before answering lets a new permission request start as
                    // soon as this one is handled.
                    pendingPermissionResult = null
                    if (Build.VERSION.SDK_INT >= 34) {
                        activity.requestPermissions(arrayOf(), 1)
                    } else {
                        // The answer is the list of group names granted after the screen closes,
                        // read again from the client rather than taken from the intent.
                        scope.launch {
                            val permissions = getGrantedPermissions()
                            result.success(permissions)
                        }
                    }
                    return true
                }
            }
            if (requestCode == 3) {
                val result = pendingRouteResult
                if (result == null) {
                    return true
                } else {
                    pendingRouteResult = null
                    // The consent screen's outcome is not read from the intent; the waiting call
                    // is always answered with null.
                    result.success(null)
                    return true;
                }
            }
            return false
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only status 3 lets a call go on to the coroutine below; 2 answers status with "update"
        // and any other value answers "unavailable", and every other method gets an error in both
        // of those cases.
        when (HealthConnectClient.getSdkStatus(activity, "com.google.android.apps.healthdata")) {
            2 -> {
                if (call.method == "status") {
                    result.success("update")
                    return
                }

                result.error("unavailable", "Health Connect isn't available", null)
                return
            }
            3 -> if (call.method == "status") {
                result.success("available")
                return
            }
            else -> {
                if (call.method == "status") {
                    result.success("unavailable")
                    return
                }

                result.error("unavailable", "Health Connect isn't available", null)
                return
            }
        }

        // A failure, unsupported methods included, answers with an error.
        scope.launch { try { when (call.method) {
            "status" -> {
                result.success("available")
            }

            "requestPermission" -> {
                // Throws a NullPointerException when no argument list is sent, which the catch
                // below turns into an "error" answer.
                requestPermissions(call.arguments<List<String>>()!!, result)
            }

            "readSessions" -> {
                try {
                    // The argument is the changes token from a previous call; an expired token
                    // comes back as a map with "expired" instead of an exception.
                    val data = readSessions(call.arguments<String>()!!)
                    result.success(data)
                } catch (ex: SecurityException) {
                    result.error("security", "Access isn't allowed", null)
                }
            }

            "readExerciseRoute" -> {
                readExerciseRoute(call.arguments<String>()!!, result);
            }

            "getChangesToken" -> {
                throw IllegalStateException("unsupported")
            }

            "getChanges" -> {
                throw IllegalStateException("unsupported")
            }

            "getChangesStream" -> {
                throw IllegalStateException("unsupported")
            }

            "readHealthData" -> {
                // "type" is the package name used as the data-origin filter, and start and end are
                // epoch milliseconds; an end not after start fails in readRecords and answers an
                // error.
                result.success(
                    readHealthData(
                        call.argument<String>("type")!!,
                        call.argument<Number>("start")!!.toLong(),
                        call.argument<Number>("end")!!.toLong(),
                    )
                )
            }

            "readExerciseSessions" -> {
                // A missing "types" list reads sessions from every app.
                val sessions = readExerciseSessions(
                    call.argument<Number>("startAfter")!!.toLong(),
                    call.argument<List<String>>("types"),
                )

                result.success(sessions)
            }

            "readWeightRecords" -> {
                val weightRecords = readWeightRecords(
                    call.argument<Number>("startAfter")!!.toLong()
                )

                result.success(weightRecords)
            }

            "startBackgroundSync" -> {
                throw IllegalStateException("unsupported")
            }

            "stopBackgroundSync" -> {
                throw IllegalStateException("unsupported")
            }

            "writeExerciseSession" -> {
                throw IllegalStateException("unsupported")
            }

            else -> {
                result.notImplemented()
                return@launch
            }
        } } catch (ex: SecurityException) {
            result.error("security", "Access isn't allowed", null)
        } catch (ex: Exception) {
            result.error("error", ex.message, null)
        } }
    }

    private suspend fun requestPermissions(
        arguments: List<String>,
        result: MethodChannel.Result,
    ) {
        // Unknown group names add nothing, and duplicates across groups collapse in the set; for
        // example ["write", "history"] gives 7 write permissions, 2 additional ones and 1 history
        // permission, so 10 in all.
        val requested = arguments.flatMapTo(mutableListOf()) {
            permissionGroups.getOrElse(it) { setOf() } +
                    additionalPermissions.getOrElse(it) { setOf() }
        }.toSet()

        val client = getClient()
        val have = client.permissionController.getGrantedPermissions()
        // With nothing granted yet, the whole requested set is asked for.
        val missing = if (have.isNotEmpty()) (requested - have) else requested
        // Only one request may wait for the activity; when all are granted or another request is
        // pending, the code below answers straight away with the granted group names.
        if (!missing.isEmpty() && pendingPermissionResult == null) {
            pendingPermissionResult = result

            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and higher the platform permission dialog is asked for with
                    // request code 2.
                    activity.requestPermissions(missing.toTypedArray(), 2)
                    return
                }

                val contract = if (Build.VERSION.SDK_INT >= 34) {
                    PermissionController.createRequestPermissionResultContract()
                } else {
                    PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata")
                }

                // Every permission here comes from the tables above, each starting with the health
                // prefix, so the check only fails if a table gains another kind of entry.
                require(missing.all { it.startsWith("android.permission.health.") }) {
                    "Unsupported health connect permission"
                }
                require(missing.isNotEmpty()) { "At least one permission is required!" }

                val intent = contract.createIntent(activity, missing)
                // the outcome is delivered through the activity result listener
                activity.startActivityForResult(intent, 2)

            } catch (exception: Exception) {
                // Clearing the parked Result before rethrowing keeps later requests from being
                // refused, and the rethrow lets onMethodCall answer this call with an error.
                pendingPermissionResult = null;
                throw exception;
            }

            return
        }

        val permissions = getGrantedPermissions()
        result.success(permissions)
    }

    suspend fun readSessions(
        arguments: String,
    ): Map<String, Any?> {
        val client = getClient()
        // Changes come in pages; each page's nextChangesToken resumes after it, so the loop walks
        // pages until hasMore is false.
        var block = client.getChanges(arguments)
        var token = arguments
        val sessions = mutableListOf<Any>()
        while (true) {
            // An expired token yields no sessions and no new token; the caller must get a fresh
            // token before reading changes again.
            if (block.changesTokenExpired) {
                // NOTE the token is dead!
                return mapOf(
                    "expired" to true,
                )
            }

            block.changes.forEach {
                // Entries that are not an upsertion holding a session are skipped, as are sessions
                // written by this app.
                val session = (it as? UpsertionChange)?.record as? ExerciseSessionRecord
                    ?: return@forEach
                val data = session.metadata
                if (data.dataOrigin.packageName == activity.packageName) {
                    return@forEach
                }

                // The label is looked up per session and is null when the writing app is no longer
                // installed.
                sessions += SessionCodec.sessionToMap(session, getAppLabel(data.dataOrigin.packageName))
            }

            // The token is taken from every page before the hasMore check, so with two pages the
            // returned token is the one from the second page and the next call starts after it.
            token = block.nextChangesToken
            if (!block.hasMore) {
                break
            }

            // NOTE there are more pages, explicitly loading the next one
            block = client.getChanges(token)
        }

        return mapOf(
            "token" to token,
            "sessions" to sessions,
        )
    }

    suspend fun readExerciseRoute(
        id: String,
        result: MethodChannel.Result,
    ) {
        val client = getClient()
        // An unknown id makes readRecord throw, which onMethodCall answers as an error.
        var block = client.readRecord(ExerciseSessionRecord::class, id)
        val session = block.record
        val exercise = session.exerciseRouteResult
        // Route data is returned directly. Only a route that needs consent needs the activity, and
        // any other value answers null.
        if (exercise is ExerciseRouteResult.Data) {
            result.success(SessionCodec.routeToList(exercise.exerciseRoute));
            return;
        }

        if (exercise !is ExerciseRouteResult.ConsentRequired) {
            result.success(null)
            return;
        }

        // Only the consent step is limited to one at a time; routes already readable are answered
        // above even while a consent screen is open.
        if (pendingRouteResult != null) {
            result.error("busy", "Another route is being asked for", null);
            return;
        }

        pendingRouteResult = result

        try {
            val contract = ExerciseRouteRequestContract();

            // The record was found by this id above, so an empty id would already have failed
            // there; the check guards only the intent creation.
            require(id.length > 0) { "Session identifier can't be empty" }

            val intent = contract.createIntent(activity, id)
            // the outcome is delivered through the activity result listener
            activity.startActivityForResult(intent, 3)
        } catch (exception: Exception) {
            pendingRouteResult = null;
            throw exception;
        }
    }

    suspend fun readHealthData(
        arguments: String,
        startTime: Long,
        endTime: Long,
    ): Map<String, Any?> {
        val start = Instant.ofEpochMilli(startTime)
        val end = Instant.ofEpochMilli(endTime)
        // The single string is the one data-origin package whose records are read, so each list
        // holds data from that app alone.
        val entry = listOf(arguments);

        return mapOf(
            "heartRate" to readRecords(
                HeartRateRecord::class,
                start,
                end,
                entry,
            ).flatMapTo(mutableListOf()) {
                // Each sample becomes a two-element list of epoch milliseconds and beats per minute.
                it.samples.map {
                    // For example, 72 bpm at 1,700,000,000,000 ms becomes [1700000000000, 72].
                    listOf(
                        it.time.toEpochMilli(),
                        it.beatsPerMinute,
                    )
                }
            },
            "metres" to readRecords(
                DistanceRecord::class,
                start,
                end,
                entry,
            ).let {
                // No distance records gives null rather than 0.0, so the caller can tell "no data"
                // from zero metres; records of 1200 m and 800 m give 2000.0.
                if (it.isEmpty()) {
                    null
                } else {
                    it.fold(0.0) { total, data -> total + data.distance.inMeters }
                }
            },
            "power" to readRecords(
                PowerRecord::class,
                start,
                end,
                entry,
            ).flatMapTo(mutableListOf()) {
                it.samples.map {
                    listOf(
                        it.time.toEpochMilli(),
                        it.power.inWatts,
                    )
                }
            },
        )
    }

    suspend fun readExerciseSessions(
        startTime: Long,
        arguments: List<String>?,
    ): List<Map<String, Any?>> {
        // The end is pushed a minute past now so sessions ending right now are still inside the
        // range; a start later than that makes readRecords throw.
        val data = readRecords(
            ExerciseSessionRecord::class,
            start = Instant.ofEpochMilli(startTime),
            end = Instant.now().plusSeconds(60),
            arguments,
        )
        return data.mapNotNull {
            if (it.metadata.dataOrigin.packageName == activity.packageName) {
                return@mapNotNull null
            }

            // Sessions are encoded as in readSessions, with the label of the app that wrote each
            // one.
            return@mapNotNull SessionCodec.sessionToMap(it, getAppLabel(it.metadata.dataOrigin.packageName))
        }
    }

    suspend fun readWeightRecords(
        startTime: Long,
    ): List<Map<String, Any?>> {
        val data = readRecords(
            WeightRecord::class,
            start = Instant.ofEpochMilli(startTime),
            end = Instant.now().plusSeconds(60),
            null,
        )
        return data.mapNotNull {
            if (it.metadata.dataOrigin.packageName == activity.packageName) {
                return@mapNotNull null
            }

            // Unlike sessions, weight entries carry the raw package name under "app" rather than
            // the app label.
            return@mapNotNull mapOf(
                "id" to it.metadata.id,
                "at" to it.time.toEpochMilli(),
                "kilograms" to it.weight.inKilograms,
                "app" to it.metadata.dataOrigin.packageName,
            )
        }
    }

    /**
     * Returns null when the package is not installed or not visible to this app; the call is made
     * with no flags, using the overload that matches the API level.
     */
    fun getAppLabel(arguments: String): String? {
        try {
            val info = if (Build.VERSION.SDK_INT >= 33) {
                activity.packageManager.getApplicationInfo(
                    arguments,
                    PackageManager.ApplicationInfoFlags.of(0)
                )
            } else {
                activity.packageManager.getApplicationInfo(
                    arguments,
                    0
                )
            }

            return activity.packageManager.getApplicationLabel(info).toString()
        } catch (ex: PackageManager.NameNotFoundException) {
            return null
        }
    }

    private fun getClient(): HealthConnectClient {
        return clientProvider.value;
    }

    suspend fun getGrantedPermissions(): List<String> {
        val client = getClient()
        val found = client.permissionController.getGrantedPermissions()
        // Groups keep the table's order, so the answer lists names in the order write, read,
        // history, weight; granting all read permissions but not the weight one gives ["read"]
        // when the write set is incomplete.
        val grantedPermissions = permissionGroups.filterTo(
            mutableMapOf(),
        ) {
            found.containsAll(it.value)
        }
        return grantedPermissions.keys.toList()
    }

    private suspend fun <T : Record> readRecords(
        klass: KClass<T>,
        start: Instant,
        end: Instant,
        types: List<String>?
    ): List<T> {
        val result = mutableListOf<T>()
        var token: String? = null
        // Pages are read until the returned pageToken is null, so every record in the range is
        // returned in one list, however many pages that takes.
        do {
            val client = getClient()
            // start must be strictly before end; equal instants fail with an
            // IllegalArgumentException.
            require(start.isBefore(end)) { "end time needs be after start time" }
            val block = TimeRangeFilter.between(start, end)
            val entry = types ?: emptyList()
            val builder = ReadRecordsRequest(
                klass,
                block,
                entry.mapTo(mutableSetOf(), { DataOrigin(it) }),
                pageToken = token,
            )
            val data = client.readRecords(builder)
            result.addAll(data.records)
            token = data.pageToken
        } while (token != null)

        return result
    }
}
