/*
 * Runs a delayed direct-connect retry for a parked session, and turns a Bluetooth profile proxy
 * request into a coroutine call. retry checks the connection state after the delay and resets its
 * attempt bookkeeping. It then either dispatches a direct-connect event to the connection handler
 * or moves the connection back into the park state.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

object DirectConnectRetry {

    /** Waits five seconds, then retries the direct connect if the session is still parked. */
    suspend fun retry(
        deviceConnection: DeviceConnection,
        index: Int,
        connection: Connection
    ) {
        delay(5000)
        // Both checks run after the delay, so a session that left the park state or dropped direct
        // connect in the meantime is skipped.
        if (connection.state == SessionState.SESSION_OPEN_PARK && connection.directConnect) {
            debug("wg", "Direct-connect retry $index firing for ${connection.describe()}")
            val handler = deviceConnection.connectionHandler
            val directConnectAvailable = deviceConnection.canConnectDirectly()
            connection.directConnect = true
            connection.attempts = 0
            connection.lastAttemptAt = 0L
            if (directConnectAvailable) {
                handler.dispatch(connection, ConnectionEvent.CONNECT_DEVICE_DIRECT)
            } else {
                val ordinal = connection.state.ordinal
                if (ordinal == 0 || ordinal == 4) {
                    handler.moveToState(connection, SessionState.SESSION_OPEN_PARK)
                }
            }
        }
    }

    /** Requests a profile proxy; resumes with [EMPTY] when the request is rejected. */
    suspend fun BluetoothAdapter.context(
        context: Context,
        profile: Int
    ): Any? = suspendCancellableCoroutine {
        // On success the continuation stays with the listener it was passed to.
        if (!getProfileProxy(context, BluetoothProfileListener(this, it), profile) && it.isActive) {
            it.resume(EMPTY)
        }
    }
}
