/*
 * Runs the music job on the IO dispatcher while holding a lock shared by every instance, so
 * overlapping runs wait their turn.
 */
package app.melnotra.train

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.flutter.plugin.common.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.MusicJobContinuation

/**
 * Fetches the tracks of the music job (noBackupFilesDir/music_background.json), one run at a time; the body
 * is the job's state machine (MusicJobContinuation, label 3).
 */
class MusicWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result = mutex.withLock {
        withContext(Dispatchers.IO) {
            // The job object is invoked as a suspend function of the IO scope; its Result becomes
            // the worker's.
            val body = MusicJobContinuation(this@MusicWorker, null, 3) as suspend (CoroutineScope) -> Result
            body(this)
        }
    }

    /**
     * eventSink is volatile because it is set and read on different threads.
     */
    companion object {
        /** Where the music job's events go while Dart listens. */
        @JvmField @Volatile var eventSink: EventChannel.EventSink? = null

        /** Lets one fetch run at a time. */
        @JvmField val mutex = Mutex()
    }
}
