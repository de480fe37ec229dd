/*
 * Starts a device's live feed inside the caller's scope. One child coroutine turns session states
 * into text for a RecorderCallback made with 8, and another hands each heart rate to one made with
 * 9. Only then is the API asked to connect. Both children outlive invoke and run until their flows
 * end or the scope is cancelled.
 */
package unnamed

import app.melnotra.train.RecorderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The recorder's stream from the Loop device (kind 2): it connects to the device, and its connection states from the
 * present one on (connecting, connected, disconnected, also while parked out of range) and heart rates go to the
 * recorder (RecorderCallback 8 and its default case), until the recording ends.
 */
class HealthDataSyncCoroutine(
    @JvmField val deviceId: String,
    @JvmField val api: ApiClient,
    @JvmField val service: RecorderService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val states = RecorderCallback(service, 8)
        val rates = RecorderCallback(service, 9)
        // UNDISPATCHED runs each collector on this thread up to its first suspension, so both are
        // already collecting before connect is called.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            api.connection.updatesOf(deviceId).collect {
                when (it.state) {
                    SessionState.SESSION_OPENING -> states.invoke("connecting")
                    SessionState.SESSION_OPEN -> states.invoke("connected")
                    // A parked session counts as disconnected, and any state not listed sends
                    // nothing.
                    SessionState.SESSION_CLOSED, SessionState.SESSION_OPEN_PARK -> states.invoke("disconnected")
                    else -> {}
                }
            }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { api.heartRates(deviceId).collect { rates.invoke(it) } }
        api.connect(deviceId)
    }
}
