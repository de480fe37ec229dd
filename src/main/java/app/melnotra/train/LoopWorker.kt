/*
 * Runs as a background job that, unless a download is active, reads saved settings from
 * loop_background.json, connects to a Polar device by its id and fetches per-day data from the
 * start day up to today. It then appends one line per day to loop_days.txt in the configured
 * folder. Every return is Result.success(), so a skipped or failed read does not make this job
 * report failure. The shared activeDownloads set is checked under progressLock before any other
 * step, and once created the API object is disconnected and released in the finally block.
 */
package app.melnotra.train

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import unnamed.ConnectCallback
import unnamed.DeviceClient
import unnamed.LoopDayReader
import unnamed.LoopSettings
import unnamed.PolarApiFactory
import unnamed.PolarFeature
import unnamed.activeDownloads
import unnamed.appendDay
import unnamed.progressLock

class LoopWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // Skip the background read while downloads are in progress.
        val anyInProgress = synchronized(progressLock) {
            activeDownloads.isNotEmpty()
        }
        if (anyInProgress) {
            return Result.success()
        }

        val file = File(applicationContext.filesDir, "loop_background.json")

        if (!file.exists()) {
            return Result.success()
        }

        // A missing key or unparsable date turns into null, and the job ends as success. keptUntil
        // is optional: an empty string or the text "null" both give no oldest day.
        val settings = try {
            val json = JSONObject(file.readText())
            LoopSettings(
                path = File(json.getString("folder")),
                id = json.getString("id"),
                fromDay = LocalDate.parse(json.getString("from")),
                oldestDay = json
                    .optString("keptUntil")
                    .takeIf { it.isNotEmpty() && it != "null" }
                    ?.let { LocalDate.parse(it) }
            )
        } catch (t: Throwable) {
            null
        } ?: return Result.success()

        val connectionWait = CompletableDeferred<Unit>()

        val request = PolarApiFactory.create(
            applicationContext, setOf(
                PolarFeature.FEATURE_POLAR_FILE_TRANSFER,
                PolarFeature.FEATURE_POLAR_DEVICE_CONTROL,
                PolarFeature.FEATURE_POLAR_ACTIVITY_DATA,
                PolarFeature.FEATURE_POLAR_SLEEP_DATA,
                PolarFeature.FEATURE_POLAR_TEMPERATURE_DATA,
                PolarFeature.FEATURE_POLAR_TRAINING_DATA
            )
        )
        val callback = ConnectCallback(settings.id, connectionWait)
        request.logCall("setApiCallback")
        // The callback is set before connect so the connection event that completes connectionWait is
        // not missed.
        request.callback = callback
        request.listener?.notifyChanged()

        try {
            request.connect(settings.id)

            // Wait at most 90 seconds for the connection callback.
            withTimeout(90_000L) {
                // On timeout withTimeout throws TimeoutCancellationException, an Exception, so the
                // catch below logs it and the job still reports success.
                connectionWait.await()
            }

            val client = DeviceClient(request, settings.id)
            val days = LoopDayReader.fetchDaysData(client, settings.fromDay, LocalDate.now(), settings.oldestDay)
            // Append mode keeps lines from earlier runs, and fd.sync() forces the written bytes to
            // storage before the stream closes.
            FileOutputStream(File(settings.path, "loop_days.txt"), true).use { fos ->
                days.forEach { day ->
                    val builder = StringBuilder()
                    appendDay(builder, day)
                    fos.write("$builder\n".toByteArray(Charsets.UTF_8))
                }
                fos.fd.sync()
            }

            return Result.success()
        } catch (t: Exception) {
            // Only the exception's class name is logged, not its message.
            Log.i("Loop", "The Loop not read in the background: ${t.javaClass.simpleName}")
            return Result.success()
        } finally {
            // runCatching keeps a failing disconnect from skipping release().
            runCatching { request.disconnect(settings.id) }
            request.release()
        }
    }
}
