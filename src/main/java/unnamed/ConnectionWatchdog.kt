/*
 * Waits out a fixed timeout for one connection phase, chosen by kind, then acts through the
 * connection handler. Kind 0 forces a disconnect after 30s of opening, 1 and 2 move on after 6s of
 * MTU or setup, and any other value finishes a stalled disconnect after 15s.
 */
package unnamed

import kotlinx.coroutines.delay

class ConnectionWatchdog(val session: Session, val connectionManager: ConnectionHandler, val kind: Int = 0) {
    suspend fun run() { when (kind) {
        0 -> {
            delay(30000L)
            AppLogger.warn("ConnectionHandler", "Connection watchdog triggered: SESSION_OPENING timed out after 30000ms, forcing disconnect")
            session.timedOut = true
            connectionManager.dispatch(session, ConnectionEvent.DISCONNECT_DEVICE)
        }
        1 -> {
            delay(6000L)
            connectionManager.mtuJob?.cancel(null)
            connectionManager.dispatch(session, ConnectionEvent.MTU_UPDATED)
        }
        2 -> {
            delay(6000L)
            connectionManager.continueSetup(session)
        }
        else -> {
            delay(15000L)
            // Holding the handler's lock keeps the state check, reset and removal together. The
            // pending-disconnect entry is removed even when the session has already left
            // SESSION_CLOSING.
            synchronized(connectionManager.lock) {
                if (session.state == SessionState.SESSION_CLOSING) {
                    AppLogger.warn("ConnectionHandler", "Disconnect callback timeout for ${session.address()}, forcing close via reset")
                    session.reset()
                    connectionManager.updateState(session, SessionState.SESSION_CLOSED)
                }
                connectionManager.pendingDisconnects.remove(session.address())
            }
        }
    } }
}
