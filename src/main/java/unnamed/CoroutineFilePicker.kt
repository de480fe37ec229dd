/*
 * Turns a picker activity's result Intent into one callback reply, and separately streams database
 * query results into a flow collector. pickFiles reads the grant, access and autoPersist options
 * from the map, then takes URIs from clipData, else from the data URI, else from a selectedItems
 * extra. Each URI may first receive a persistable permission through grantPersistableAccess, then
 * FileUtils adds its file info to a shared list. Each branch ends in one success or error call.
 * queryBlock seeds an invalidation channel, runs a QueryRunner on a dispatcher cached per
 * database, and forwards the results channel into the collector.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import java.util.ArrayList
import java.util.HashMap

class CoroutineFilePicker {

    /**
     * The observer and the runner share the invalidations channel. The database dispatcher is
     * reused across calls through the cache in backingFields.
     */
    suspend fun queryBlock(impl: WorkDatabase_Impl, collector: FlowSink, tableNames: Array<String>, handler: ResultHandler, scope: TaskScope) {
        val invalidations = CoroutineSupport.createChannel(-1, 6, null)
        val observer = TableObserver(tableNames, invalidations)

        // Queued before the runner is launched, so a signal is already pending when the runner
        // starts.
        invalidations.trySend(Unit)

        // When the scope's context already carries the EXCLUSIVE key, ContextGuard.fail is called
        // and no query is started.
        if (scope.coroutineContext.get(ContextKeys.EXCLUSIVE) == null) {
            // The dispatcher is built once per database from its query executor and cached in
            // impl.backingFields, so later calls reuse it.
            var dispatcher = impl.backingFields.get("QueryDispatcher")
            if (dispatcher == null) {
                val executor = impl.internalQueryExecutor
                dispatcher = DispatcherFactory.fromExecutor(executor)
                impl.backingFields["QueryDispatcher"] = dispatcher
            }

            // The cast assumes every value stored under QueryDispatcher is a QueryContext; any
            // other value throws ClassCastException.
            val queryContext = dispatcher as QueryContext
            val results = CoroutineSupport.createChannel(0, 7, null)

            // The runner is handed both channels; results is the one that emitAll drains into
            // collector on the next line.
            CoroutineSupport.startJob(scope, queryContext, null, QueryRunner(impl, observer, invalidations, handler, results, null), 2)

            CoroutineRuntime.emitAll(collector, results, true)
        } else {
            ContextGuard.fail()
        }
    }

    companion object {
        private const val TAG = "FilePickerUtils"

        /**
         * Does nothing unless both persist and autoPersist are true. A SecurityException from the
         * resolver is logged and swallowed, so the pick still goes on without a lasting
         * permission.
         */
        @JvmStatic
        fun grantPersistableAccess(
            persist: Boolean,
            autoPersist: Boolean,
            readWrite: Boolean,
            activity: Activity,
            uri: Uri
        ) {
            if (persist && autoPersist) {
                val flags = if (readWrite) {
                    // 3 combines the read grant flag (1) with the write grant flag (2).
                    3 // Read and Write
                } else {
                    1 // Read-only
                }
                try {
                    activity.contentResolver.takePersistableUriPermission(uri, flags)
                } catch (e: SecurityException) {
                    Log.e(TAG, "Failed to take persistable URI permission for $uri", e)
                }
            }
        }
    }


    /**
     * stateIndex is passed only to FileUtils.processUri. A tag of "dir" selects directory
     * handling. A null map means no options were given, which clears hasOptions and also changes
     * what a directory pick returns.
     */
    fun pickFiles(
        intent: Intent?,
        callback: MethodResult,
        map: HashMap<String, Any?>?,
        activity: Activity,
        stateIndex: Int,
        tag: String
    ) {
        if (intent == null) {
            callback.error("unknown_activity", "Unknown activity error, please fill an issue.")
            return
        }

        val grant = map?.get("grant") as? String
        val access = map?.get("access") as? String
        // autoPersist defaults to true when it is absent or not a Boolean. A grant or access that
        // is not a String becomes null, which means no persistence and read-only access.
        val autoPersist = map?.get("autoPersist") as? Boolean ?: true

        // URI permissions are persisted only for lifetime grants
        val persistLifetime = grant == "lifetime"
        // Determine if the access is read-write
        val readWrite = access == "readWrite"

        // Set even for an empty map; passed through to addFileInfo.
        val hasOptions = map != null

        val list = mutableListOf<Map<String, Any?>>()

        try {
            val clip = intent.clipData
            // clipData takes precedence, so when both clipData and data are set, only the clip
            // items are returned.
            if (clip != null) {
                // Handle multiple files
                for (i in 0 until clip.itemCount) {
                    val uri = clip.getItemAt(i).uri
                    // The grant is taken on the URI as picked, before processUri replaces it for
                    // the file-info lookup.
                    grantPersistableAccess(persistLifetime, autoPersist, readWrite, activity, uri)
                    val processedUri = FileUtils.processUri(activity, uri, stateIndex)
                    FileUtils.addFileInfo(
                        activity,
                        processedUri,
                        list,
                        hasOptions,
                        readWrite
                    )
                }
                // Succeeds even if the list ends up empty, unlike the single-file branch.
                callback.success(list)
            } else {
                // Single file handling
                if (intent.data != null) {
                    val data: Uri = intent.data!!
                    val uri: Uri = FileUtils.processUri(activity, data, stateIndex)
                    // For directories the grant uses the raw tree URI, while the path lookup below
                    // uses the processed one.
                    if (tag == "dir") {
                        grantPersistableAccess(persistLifetime, autoPersist, readWrite, activity, intent.data!!)

                        // With an options map the caller gets the tree URI string; without one, a
                        // filesystem path is resolved instead.
                        if (map != null) {
                            // Return the picked tree URI as is
                            val treeUri: Uri = intent.data!!
                            val uriString = treeUri.toString()
                            callback.success(uriString)
                        } else {
                            // Return the actual directory path
                            val treeDocumentId = DocumentsContract.getTreeDocumentId(uri)
                            val documentUri: Uri = DocumentsContract.buildDocumentUriUsingTree(
                                uri,
                                treeDocumentId
                            )
                            val directoryPath: String? = FileUtils.getDirectoryPath(
                                activity,
                                documentUri
                            )
                            if (directoryPath != null) {
                                callback.success(directoryPath)
                            } else {
                                callback.error(
                                    "unknown_path",
                                    "Failed to retrieve directory path."
                                )
                            }
                        }
                    } else {
                        grantPersistableAccess(persistLifetime, autoPersist, readWrite, activity, intent.data!!)
                        FileUtils.addFileInfo(activity, uri, list, hasOptions, readWrite)
                        // An empty list means addFileInfo added nothing for this URI, which is
                        // reported as unknown_path.
                        if (list.isNotEmpty()) {
                            callback.success(list)
                        } else {
                            callback.error("unknown_path", "Failed to retrieve path.")
                        }
                    }
                } else {
                    // Fall back to the selected items passed in the extras
                    val extras: Bundle? = intent.extras
                    // Reached only when neither clipData nor data is set.
                    if (extras != null && extras.containsKey("selectedItems")) {
                        // API 33 added the typed overload; older versions fall back to the
                        // deprecated untyped one.
                        val selectedUris: ArrayList<Uri>? = if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelableArrayList("selectedItems", Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelableArrayList("selectedItems")
                        }
                        // A null list, which Bundle returns when the key holds another type, still
                        // leads to success with an empty list.
                        selectedUris?.let { uris ->
                            val uriList = mutableListOf<Uri>()
                            uris.forEach { obj ->
                                if (obj is Uri) {
                                    uriList.add(obj)
                                }
                            }
                            uriList.forEach { uri ->
                                grantPersistableAccess(persistLifetime, autoPersist, readWrite, activity, uri)
                                FileUtils.addFileInfo(activity, uri, list, hasOptions, readWrite)
                            }
                        }

                        callback.success(list)
                    } else {
                        callback.error(
                            "unknown_activity",
                            "Unknown activity error, please fill an issue."
                        )
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
            // the callback.
            Log.e(TAG, "Out of memory while processing selected files.", e)
            callback.error(
                "out_of_memory",
                "Selected files are too large to process."
            )
        } catch (e: Exception) {
            // Any other exception, for example from processUri or addFileInfo, becomes
            // file_picker_error carrying its message.
            callback.error(
                "file_picker_error",
                e.message ?: "Unknown error"
            )
        }
    }


}
