package unnamed

import app.melnotra.train.RecorderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The recorder's stream from the Loop device (kind 2): its connection states and heart rates. */
class HealthDataSyncCoroutine(
    @JvmField val deviceId: String,
    @JvmField val api: ApiClient,
    @JvmField val service: RecorderService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
