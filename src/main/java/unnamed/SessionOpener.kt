/*
 * Reacts to device session events collected from a flow by updating job maps and telemetry state
 * held by an ActivityApi manager. emit either forwards a session to the manager or passes a
 * transition to handleSession. handleSession builds device details, notifies the manager on the
 * main dispatcher, and then starts or tears down per-session jobs. openSession records its
 * feature-check and service-monitor jobs by session name so that closeSession can later cancel and
 * remove them. Once no session is open, opening or parked, closeSession also cancels the shared
 * devicesStateMonitorJob.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionOpener(private val manager: ActivityApi, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Launches coroutines on manager.eventBus; only the feature-check and service-monitor jobs are
     * stored, and the heart-rate profile sync job is not tracked.
     */
    private fun openSession(session: DeviceSession) {
        var deviceId = session.advertisementContent.deviceId
        // Falls back only to the session name; unlike handleSession, there is no fallback to the
        // advertised local name here.
        if (deviceId.isEmpty()) {
            deviceId = session.name
        }
        // Keeps FeatureFlag.entries declaration order, restricted to the flags present in
        // manager.features.
        val sendList = FeatureFlag.entries.filter { manager.features.contains(it) }
        val featureCheckJob = manager.eventBus.launch {
            manager.checkFeatures(deviceId, session, sendList)
        }
        // Keyed by session name, which closeSession uses to find and cancel this job.
        manager.eventDuplicationJobMap[session.name] = featureCheckJob
        // The safe cast yields null when the client is missing or of another type; then the HR
        // feature is not marked and no profile sync is started.
        val heartRateClient = session.findClient(HeartRateClient.HR_SERVICE) as? HeartRateClient
        if (heartRateClient != null) {
            // When the probe map is null, marking is skipped, but the profile sync below still
            // launches.
            manager.supportedFeatureProbeMap?.markAvailable(deviceId, FeatureFlag.FEATURE_HR)
            manager.eventBus.launch { manager.syncProfile(heartRateClient, deviceId) }
        }
        val serviceMonitorJob = manager.eventBus.launch {
            manager.monitorSessionServices(deviceId, session)
        }
        manager.deviceSessionServiceMonitorMap[session.name] = serviceMonitorJob
    }

    private fun closeSession(session: DeviceSession) {
        val sessionName = session.name
        if (manager.deviceSessionServiceMonitorMap.containsKey(sessionName)) {
            manager.deviceSessionServiceMonitorMap[sessionName]?.cancel(null)
            manager.deviceSessionServiceMonitorMap.remove(sessionName)
        }
        if (manager.eventDuplicationJobMap.containsKey(sessionName)) {
            manager.eventDuplicationJobMap[sessionName]?.cancel(null)
            manager.eventDuplicationJobMap.remove(sessionName)
        }
        val advertisedId = session.advertisementContent.deviceId
        // Uses the same id rule as openSession, so the telemetry entry removed matches the key
        // used for this device.
        val deviceId = if (advertisedId.length != 0) advertisedId else sessionName
        manager.receivedDevicesTelemetry.remove(deviceId)
        // If the listener or its sessions are null, the check below fails and the shared monitor
        // job is cancelled.
        val sessions = manager.deviceListener?.sessions?.snapshot()
        if (
            sessions != null &&
            sessions.any { deviceSession ->
                deviceSession?.getPrimaryData() == DeviceState.SESSION_OPEN ||
                    deviceSession?.getPrimaryData() == DeviceState.SESSION_OPENING ||
                    deviceSession?.getPrimaryData() == DeviceState.SESSION_OPEN_PARK
            }
        ) {
            return
        }
        Logger.debug("BDBleApiImpl", "No active sessions remaining, cancelling devicesStateMonitorJob")
        manager.devicesStateMonitorJob?.cancel(null)
        manager.devicesStateMonitorJob = null
    }

    suspend fun handleSession(transition: SessionTransition) {
        val session = transition.session
        val state = transition.state
        val advertisementContent = session.advertisementContent
        // True only when pftpVersion maps to POLAR_FILE_SYSTEM_V2; it becomes the last
        // DeviceDetails argument.
        val useRegular2 =
            DeviceTypeUtils.fromPftpProtocol(advertisementContent.pftpVersion) == FileSystemType.POLAR_FILE_SYSTEM_V2
        val sessionName = session.name
        // Falls back to the session name, then to the advertised name, when no device id is advertised
        var deviceId = advertisementContent.deviceId
        if (deviceId.isEmpty()) {
            deviceId = if (sessionName.isNotEmpty()) sessionName else advertisementContent.localName
        }
        // Example: with an empty advertised id and an empty session name, deviceId becomes
        // localName, but deviceInfo is null because sessionName is empty; the notify calls then
        // receive null.
        val deviceInfo = if (deviceId.isNotEmpty() && sessionName.isNotEmpty()) {
            DeviceDetails(
                deviceId,
                sessionName,
                advertisementContent.rssi,
                advertisementContent.localName,
                true,
                false,
                false,
                useRegular2
            )
        } else {
            null
        }
        when (state) {
            DeviceState.SESSION_OPEN -> {
                // Listeners are notified before openSession starts the per-session jobs.
                withContext(Dispatchers.Main) {
                    manager.notifyDeviceConnected(deviceInfo, deviceId, sessionName, session)
                }
                this.openSession(session = session)
            }
            DeviceState.SESSION_CLOSED -> {
                val stateBefore = session.getSecondaryData()
                // The disconnect is reported only when the prior state was active or closing, but
                // closeSession below runs for every closed transition.
                if (
                    stateBefore == DeviceState.SESSION_OPEN ||
                    stateBefore == DeviceState.SESSION_OPENING ||
                    stateBefore == DeviceState.SESSION_OPEN_PARK ||
                    stateBefore == DeviceState.SESSION_CLOSING
                ) {
                    withContext(Dispatchers.Main) {
                        manager.notifyDeviceDisconnected(deviceInfo, session, deviceId, sessionName)
                    }
                    // getOrPut adds an empty list for deviceId when none exists, so the map gains
                    // an entry even when there is nothing to remove.
                    manager.telemetryAvailabilityMap
                        .getOrPut(deviceId) { ArrayList() }
                        .remove(TelemetryType.memfault_mds)
                }
                this.closeSession(session = session)
            }
            // An opening session only triggers a notification; no jobs are started until it is
            // open.
            DeviceState.SESSION_OPENING ->
                withContext(Dispatchers.Main) {
                    manager.notifyDeviceConnecting(deviceInfo, deviceId, sessionName, session)
                }
            else -> {}
        }
    }

    override suspend fun emit(value: Any?) {
        // Kind 0 expects a DeviceSession and any other kind expects a SessionTransition; a value
        // of the wrong type throws ClassCastException.
        if (kind == 0) {
            this.manager.onSessionChanged(value as DeviceSession)
        } else {
            this.handleSession(transition = value as SessionTransition)
        }
    }

}
