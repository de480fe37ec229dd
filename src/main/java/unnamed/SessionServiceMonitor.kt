/*
 * Walks the service UUIDs of a device session and wires up a handler for each one that has a
 * client. Long-running observers and loggers are launched as child coroutines, while one-shot
 * setups such as enabling a service run inline. Callbacks on the ApiRequest are invoked on the
 * Main dispatcher. The public wrapper supplies the coroutine scope that owns those children.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.monitorSessionServices(sessionId: String, serviceManager: DeviceSession, config: ApiRequest) {
    try {
        synchronized(ServiceLocks.lock) { }
        // The UUIDs are handled one at a time, in the order the returned collection gives them.
        val services = serviceManager.createRequest(true).fetchUuids()
        val serviceCount = services.size
        synchronized(ServiceLocks.lock) { }
        for (uuid in services) {
            // A UUID with no client is skipped rather than treated as an error.
            val client = serviceManager.findClient(uuid) ?: continue
            when (uuid) {
                SessionClient.CONTROL_UUID -> {
                    // The control callback runs on Main before the observer is launched, so it
                    // comes before any events from that observer.
                    withContext(Dispatchers.Main) { config.onControlServiceFound(sessionId) }
                    val sessionClient = client as SessionClient
                    // launch returns at once, so the loop moves on while the observer keeps
                    // running as a child of this scope.
                    launch { sessionClient.observeControl(sessionId, config) }
                }
                MonitorClient.SERVICE_UUID -> {
                    val deviceClient = client as MonitorClient
                    launch { deviceClient.attachOutputLoggerByHandle(sessionId, config) }
                    launch { deviceClient.attachTemperatureLoggerByInstance(sessionId, config) }
                    launch { deviceClient.attachBatteryMonitorByHandle(sessionId, config) }
                }
                ServiceConnection.SERVICE_UUID -> {
                    val connectionClient = client as ServiceConnection
                    // The service is enabled before its instances are read, and the loop waits
                    // until the Main callback returns.
                    connectionClient.enable(true)
                    val serviceInstances = connectionClient.readServiceInstances()
                    withContext(Dispatchers.Main) { config.onServiceInstances(sessionId, serviceInstances) }
                }
                ServiceClient.SERVICE_UUID -> {
                    val serviceClient = client as ServiceClient
                    launch { serviceClient.bindUserBiometricsLoggerByInstance(sessionId, config) }
                    launch { serviceClient.bindUserBiometricsMonitorByHandle(sessionId, config) }
                }
                CompletionHandler.SERVICE_UUID -> {
                    (client as CompletionClient).enable(true)
                    withContext(Dispatchers.Main) { config.onCompletionServiceReady(sessionId) }
                }
                OtherService.SERVICE_UUID -> {
                    // The client for this service can never be cast to the expected type
                    throw ClassCastException()
                }
            }
        }
        val logTag = "BDBleApiImpl"
        val logMsg = "Service monitoring complete"
        BleLogger.info(logTag, logMsg)
    } catch (ex: Throwable) {
        val logMsg = "CRITICAL: Error while monitoring session services for ${sessionId}: " +
                "${ex.message} (${ex::class.java.simpleName}), " +
                "Stack: ${ex.stackTrace.firstOrNull()}"
        BleLogger.error("BDBleApiImpl", logMsg)
    }
}

/** Takes the services of a session that opened in hand, in the session's own scope. */
suspend fun ApiRequest.monitorSessionServices(sessionId: String, session: DeviceSession) = coroutineScope {
    // coroutineScope returns only once every coroutine launched inside it has finished.
    monitorSessionServices(sessionId, session, this@monitorSessionServices)
}
