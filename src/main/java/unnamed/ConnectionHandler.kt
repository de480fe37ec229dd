/*
 * Contract for moving device sessions on. Events go to onEvent and target states go to
 * moveToState, and dispatch and updateState only forward to them. pendingDisconnects maps an
 * address to the job waiting for that session's disconnect callback.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Moves device sessions on as their devices are seen, connect, settle and disconnect (the connection manager). Its
 * lock guards the closing sessions whose disconnect callback is awaited, by address.
 */
interface ConnectionHandler {
    fun onEvent(session: GattService, event: ConnectionEvent)

    fun dispatch(session: GattService, event: ConnectionEvent) = onEvent(session, event)

    fun moveToState(session: GattService, state: SessionState)

    fun updateState(session: GattService, state: SessionState) = moveToState(session, state)

    /** Goes on with a connected session's setup: its service discovery. */
    fun continueSetup(session: GattService)

    var mtuJob: Job?
    val lock: Any
    val pendingDisconnects: MutableMap<String, Job>
}
