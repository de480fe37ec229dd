package unnamed

import android.util.Log
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class DeviceCommandCoroutine(
    private val request: MethodCall,
    private val service: LoopPlugin,
    private val responder: MethodResult
) : suspend (CoroutineScope) -> Unit {
    private lateinit var deviceId: String

    /**
     * Runs one device command while holding the service's lock.
     */
    override suspend fun invoke(provider: CoroutineScope) {
        // Every branch answers the responder as its last step, so a failure partway through is
        // answered only once, by one of the catch clauses below.
        try {
            // A missing "id" throws here and is answered as "failed".
            deviceId = request.arg<String>("id")!!
            val api = service.api
            // The whole command runs under the service mutex, so commands are handled one at a
            // time. For updateFirmware the lock is held until the update flow completes.
            service.mutex.withLock {
                when (request.method) {
                    "connect" -> {
                        // Tell the platform interface whether the device
                        //   is currently known and its name.
                        val name = DeviceRegistry.nameOf(deviceId)
                        if (name == null) {
                            // Not yet known - start reaching.
                            api.connect(deviceId)
                        } else {
                            // Be sure the platform interface knows the
                            //   name before indicating anything more.
                            service.setState(
                                deviceId,
                                "connected",
                                "name" to name
                            )
                            // And if ready has already been achieved,
                            //   tell the interface that too
                            val isReady: Boolean
                            // Membership in the registry sets is read while holding the registry's
                            // monitor.
                            synchronized(DeviceRegistry) {
                                isReady = deviceId in DeviceRegistry.ready
                            }
                            if (isReady) {
                                service.setState(deviceId, "ready")
                            }
                        }
                        // Acknowledge the request
                        responder.success(null)
                    }

                    "disconnect" -> {
                        val isConnected: Boolean
                        synchronized(DeviceRegistry) {
                            isConnected = deviceId in DeviceRegistry.connected
                        }
                        // A device that is already connected is left as it is, but the request is
                        // still acknowledged.
                        if (! isConnected) {
                            // Not yet connected - stop any reach for the
                            //   device.
                            service.api.disconnect(deviceId)
                        }
                        responder.success(null)
                    }

                    "isSetUp" -> {
                        // See if that device has a local profile.
                        responder.success(api.isSetUp(deviceId))
                    }

                    "setUp" -> {
                        // Write a new local profile, then set the clock.
                        val figures : Map<*, *> = request.arg<Map<*, *>>("figures")!!
                        val now = ZonedDateTime.now()
                        val profile = ProfileParser.createUserProfile(figures, now)
                        api.setUp(deviceId, profile)
                        api.setClock(deviceId, LocalDateTime.now())
                        responder.success(null)
                    }

                    "setTrainingDetection" -> {
                        // Keep the current sensitivity and change the rest.
                        val sensitivity = api.fetchTrainingDetection(deviceId).sensitivity
                        val on = request.arg<Boolean>("on")!!
                        // Any numeric type is accepted, and a fractional part is dropped, so 30.9
                        // becomes 30.
                        val minimumSeconds = request.arg<Number>("minimumSeconds")!!.toInt()
                        api.setTrainingDetection(deviceId, on, sensitivity, minimumSeconds)
                        responder.success(null)
                    }

                    "trainingDetection" -> {
                        // Read back the stored detection settings.
                        val settings = api.fetchTrainingDetection(deviceId)
                        responder.success(
                            mapOf(
                                "on" to settings.on,
                                "minimumSeconds" to settings.minimumSeconds,
                                "sensitivity" to settings.sensitivity
                            )
                        )
                    }

                    "setClock" -> {
                        // Set the device clock to the local time.
                        val now = LocalDateTime.now()
                        api.setClock(deviceId, now)
                        responder.success(null)
                    }

                    "reset" -> {
                        api.reset(deviceId)
                        responder.success(null)
                    }

                    "readDays" -> {
                        // Fetch the day data from the given date up to
                        //   today.
                        val from = LocalDate.parse(request.arg<String>("from")!!)
                        val to = LocalDate.now()
                        val lastKeptText = request.arg<String>("keptUntil")
                        // "keptUntil" is optional, and when it is absent null is passed through.
                        val lastKept = if (lastKeptText != null) {
                            LocalDate.parse(lastKeptText)
                        } else {
                            null
                        }
                        responder.success(
                            SyncDataMapper.fetchDaysData(
                                DeviceDaySource(service.api, deviceId),
                                from,
                                to,
                                lastKept
                            )
                        )
                    }

                    "checkFirmware" -> {
                        // Answers the version of an available update, or
                        //   null when there is none.
                        val impl = api as BleApiImpl
                        // Only the first status is used. The call suspends until one is emitted.
                        val status = impl.checkFirmware(deviceId).first()
                        val version = when (status) {
                            is FirmwareStatus.UpdateAvailable -> status.version
                            is FirmwareStatus.UpToDate -> null
                            is FirmwareStatus.Failed -> error(status.reason)
                        }
                        responder.success(version)
                    }

                    "updateFirmware" -> {
                        val path = request.arg<String>("file")
                        val impl = api as BleApiImpl
                        val updates = if (path == null) {
                            impl.logCall("updateFirmware", "identifier" to deviceId)
                            impl.updateFirmware(deviceId, "")
                        } else {
                            impl.updateFirmware(deviceId, "file://" + path)
                        }
                        // Follow the update and answer how it ended
                        var outcome = "none"
                        updates.collect { update ->
                            outcome = service.reportFirmwareUpdate(deviceId, update)
                        }
                        responder.success(outcome)
                    }

                    "firmwareInfo" -> {
                        // Read the device file and parse the firmware
                        //   details from it.
                        val impl = api as BleApiImpl
                        impl.logCall(
                            "readFile",
                            "identifier" to deviceId,
                            "filePath" to "/DEVICE.BPB"
                        )
                        val info = FileTransfer.read(
                            deviceId,
                            "/DEVICE.BPB",
                            impl.connection,
                            "BDBleApiImpl"
                        ) ?: throw IllegalStateException("no device file")
                        // This check runs only after the file has been read.
                        require(deviceId.length == 8) {
                            "deviceId must be 8 characters long, was: " + deviceId.length
                        }
                        // The device UUID ends in its 8-character id
                        val uuid = "0e030000-0084-0000-0000-0000" + deviceId
                        responder.success(FirmwareInfo.parse(uuid, info))
                    }

                    else -> {
                        // The request has not been mapped to a command
                        responder.notImplemented()
                    }
                }
            }
        } catch (e: SecurityException) {
            // Lacking permission for the device operation.
            responder.error("refused", e.message, null)
        } catch (e: CancellationException) {
            // A cancelled scope is no failure of the command: the cancellation goes on.
            throw e
        } catch (e: Exception) {
            // Reached for every failure except SecurityException, which the clause above answers
            // as "refused", and a cancellation. Those clauses have to stay first because both are
            // Exceptions too.
            Log.w("Loop", request.method + " failed", e)
            responder.error("failed", e.message, null)
        }
    }
}
