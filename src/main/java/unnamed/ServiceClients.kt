/*
 * Clients of a session's GATT services, each bound to a service UUID. observe looks up its service
 * on the session's gatt and turns on notifications for every characteristic of that service.
 * onNotified logs each value in hex. The battery and user-data entry points all lead to observe.
 * ServiceConnection lists the discovered services, and observeControl enables the control point on
 * a client that must be a ControlPoint.
 */
package unnamed

import java.util.UUID

/** Guards the service walk of the sessions. */
object ServiceLocks {
    /**
     * A single shared object to synchronize on.
     */
    @JvmField val lock = Any()
}

/** The PFC control point's service was found: it takes commands once its indications are on. */
suspend fun SessionClient.observeControl(sessionId: String, config: ApiRequest) {
    (this as ControlPoint).enable(true)
    // Logged only after the enable call has returned, with the session id under "id".
    config.logCall("observeControl", "id" to sessionId)
}

/**
 * A client of one of the device's other services, whose protocol the code does not give: it turns the
 * notifications of the service's characteristics on (again, for each caller), and the log gets each value. The stand-in device offers
 * none of them, and the connection makes no such client.
 */
open class NotifyingClient(@JvmField val session: GattService, service: UUID) : SessionClient(service) {
    override fun onNotified(characteristic: UUID, value: ByteArray) {
        // Bytes print as two-digit hex joined by spaces; for example, 0x0a and -1 give "0a ff".
        debug(ApiRequest.TAG, "$characteristic of ${session.address()}: ${value.joinToString(" ") { "%02x".format(it) }}")
    }

    suspend fun observe(sessionId: String) {
        // With no gatt, or no such service on it, observe returns without enabling or logging
        // anything.
        val characteristics = session.gatt?.getService(clientId)?.characteristics ?: return
        // Notifications are enabled on every characteristic of the service, in the order the
        // service lists them.
        for (characteristic in characteristics) session.setNotifications(clientId, characteristic.uuid, true)
        debug(ApiRequest.TAG, "Observing $clientId of $sessionId")
    }
}

/** The battery service. */
class MonitorClient(session: GattService) : NotifyingClient(session, SERVICE_UUID) {
    /**
     * Each of these entry points passes only the session id on to observe.
     */
    suspend fun attachOutputLoggerByHandle(sessionId: String, config: ApiRequest) = observe(sessionId)

    suspend fun attachTemperatureLoggerByInstance(sessionId: String, config: ApiRequest) = observe(sessionId)

    suspend fun attachBatteryMonitorByHandle(sessionId: String, config: ApiRequest) = observe(sessionId)

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
    }
}

/** The generic attribute service: which services the device has. */
class ServiceConnection(session: GattService) : NotifyingClient(session, SERVICE_UUID) {
    suspend fun enable(on: Boolean) {
        // false does nothing, and true observes under the session's address as its id.
        if (on) observe(session.address())
    }

    /**
     * Empty when the session has no gatt; otherwise the UUID of every discovered service.
     */
    fun readServiceInstances(): List<UUID> = session.gatt?.services?.map { it.uuid } ?: emptyList()

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("00001801-0000-1000-8000-00805f9b34fb")
    }
}

/** The user data service. */
class ServiceClient(session: GattService) : NotifyingClient(session, SERVICE_UUID) {
    suspend fun bindUserBiometricsLoggerByInstance(sessionId: String, config: ApiRequest) = observe(sessionId)

    suspend fun bindUserBiometricsMonitorByHandle(sessionId: String, config: ApiRequest) = observe(sessionId)

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000181c-0000-1000-8000-00805f9b34fb")
    }
}

/** A service the SDK names and has no client for. */
object OtherService {
    @JvmField val SERVICE_UUID: UUID = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
}

typealias CompletionClient = PftpClient
