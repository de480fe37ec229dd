/*
 * Checks for and installs device firmware. checkFirmware and updateFirmware both read the device's
 * DEVICE.BPB through firmwareRequest and ask FirmwareServiceClient whether a newer version exists.
 * updateFirmware then downloads the image and writes it to the device, and records each step on
 * the device session. Failures are caught and emitted as Failed or FailedState, not thrown to the
 * collector.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.velvotro.androidcommunications.http.fwu.FirmwareUpdateRequest
import com.velvotro.androidcommunications.http.fwu.FirmwareUpdateResponse
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import protocol.DeviceFiles

/** What a firmware check found. */
sealed class FirmwareStatus {
    /**
     * Carries the version the service offered, not the one installed.
     */
    class UpdateAvailable(val version: String) : FirmwareStatus()

    object UpToDate : FirmwareStatus()

    class Failed(val reason: String) : FirmwareStatus()
}

// The stages of a firmware update: fetching the image, preparing, writing it to the device, the device finalizing
// (FinalizingFwUpdate), done; none when there was nothing to apply; failed.
object PendingState : FirmwareState()

object InProgressState : FirmwareState()

object VerifyingState : FirmwareState()

object CompletedState : FirmwareState()

object ErrorState : FirmwareState()

class FailedState(val message: String) : FirmwareState()

/**
 * FinalizingFwUpdate is emitted straight into the update flow; this alias gives it a second name.
 */
typealias ReadyState = FinalizingFwUpdate

object FileTransfer {
    /** Reads a file of the device's open session; null when it has none. */
    suspend fun read(identifier: String, path: String, connection: DeviceConnection, tag: String): ByteArray? {
        val client = connection.devices.pftpClient(identifier)
        debug(tag, "Reading $path of $identifier")
        return client.readFile(path)
    }
}

object FirmwareInfo {
    /** The device's firmware details, from its DEVICE.BPB. */
    fun parse(uuid: String, bytes: ByteArray): Map<String, Any?> {
        // parseFrom throws InvalidProtocolBufferException on bytes that are not a valid
        // PbDeviceInfo.
        val info = DeviceFiles.PbDeviceInfo.parseFrom(bytes)
        return mapOf("uuid" to uuid, "firmwareVersion" to info.firmwareVersion, "hardwareCode" to info.hardwareCode, "model" to info.modelName)
    }
}

/**
 * The firmware service: asked with the device's uuid, firmware version and hardware code, it answers the newest
 * firmware's version and where its image is (HTTP 200), or that there is none newer (204). [url] is a setting.
 */
object FirmwareServiceClient {
    /**
     * Volatile, so a new value set on one thread is seen by the next check on any other thread.
     */
    @JvmField @Volatile var url = "http://127.0.0.1:8089/firmware/check"

    suspend fun check(request: FirmwareUpdateRequest): FirmwareUpdateResponse? = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(request).toByteArray()) }
            // Reading responseCode sends the request; any code other than 200 or 204, e.g. 500,
            // throws a TraceException naming that code.
            when (connection.responseCode) {
                200 -> Gson().fromJson(connection.inputStream.reader().readText(), FirmwareUpdateResponse::class.java)
                204 -> null
                else -> throw TraceException("Firmware service answered ${connection.responseCode}")
            }
        } finally {
            connection.disconnect()
        }
    }

    /** The image at a file:// or http(s) address. */
    suspend fun fetch(address: String): ByteArray = withContext(Dispatchers.IO) {
        if (address.startsWith("file://")) File(address.removePrefix("file://")).readBytes() else URL(address).readBytes()
    }
}

/** What the firmware service knows of a device. */
suspend fun ApiRequest.firmwareRequest(identifier: String): Pair<FirmwareUpdateRequest, DeviceFiles.PbDeviceInfo> {
    // A missing DEVICE.BPB throws here; checkFirmware and updateFirmware turn that into their
    // failure values.
    val info = DeviceFiles.PbDeviceInfo.parseFrom(readFile(identifier, ApiRequest.DEVICE_INFO) ?: throw TraceException("The device has no DEVICE.BPB"))
    // The uuid sent to the service is a fixed prefix followed by the device identifier.
    val uuid = "0e030000-0084-0000-0000-0000$identifier"
    return FirmwareUpdateRequest(context.packageName, uuid, info.firmwareVersion, info.hardwareCode) to info
}

/** Whether newer firmware is to be had for the device. */
fun ApiRequest.checkFirmware(identifier: String): Flow<FirmwareStatus> = flow {
    logCall("checkFirmware", "identifier" to identifier)
    val status = try {
        val (request, info) = firmwareRequest(identifier)
        val newest = FirmwareServiceClient.check(request)
        // A 204, or a version equal to the installed one, counts as up to date; any other string,
        // even an older version, counts as an update.
        if (newest == null || newest.version == info.firmwareVersion) FirmwareStatus.UpToDate else FirmwareStatus.UpdateAvailable(newest.version)
    } catch (e: Exception) {
        // Any failure, from the device read to the HTTP call, becomes a single Failed value, so
        // the flow emits one status.
        FirmwareStatus.Failed(e.message ?: e.toString())
    }
    emit(status)
}

/**
 * Updates the device's firmware from the image at [url], or with the newest the service has when [url] is empty
 * (none when there is nothing newer). The image is written to the device's /SYSUPDAT.IMG, which it then applies.
 */
fun ApiRequest.updateFirmware(identifier: String, url: String): Flow<FirmwareState> = flow {
    // The session keeps where the update stands (BackgroundJob's firmware status reads it).
    fun mark(state: FirmwareUpdateState) {
        (resolveContext(identifier, devices)[SessionKey.KEY] as GattService?)?.firmwareUpdate = state
    }
    try {
        // mark does nothing when the session holds no GattService, and the states are still
        // emitted.
        mark(UpdateStarting)
        emit(PendingState)
        // An empty url asks the service for the newest version; a given url skips the version
        // check.
        val address = if (url.isNotEmpty()) url else {
            val (request, info) = firmwareRequest(identifier)
            val newest = FirmwareServiceClient.check(request)
            if (newest == null || newest.version == info.firmwareVersion) {
                mark(UpdateNotRequired("The firmware is up to date."))
                // When nothing is newer, the flow records UpdateNotRequired, emits ErrorState and
                // ends without fetching an image.
                emit(ErrorState)
                return@flow
            }
            newest.fileUrl
        }
        mark(UpdateDownloading)
        val image = FirmwareServiceClient.fetch(address)
        // A fetch failure reaches the catch before the device client is requested.
        emit(InProgressState)
        val client = client(identifier)
        mark(UpdateInstalling)
        emit(VerifyingState)
        client.put(ApiRequest.FIRMWARE_IMAGE, image)
        // Emitted as soon as put returns; the flow does not wait for the device to restart.
        emit(FinalizingFwUpdate("The device applies the image and restarts"))
        mark(UpdateCompleted)
        emit(CompletedState)
    } catch (e: Exception) {
        // The failure is recorded on the session and also emitted; toString stands in when the
        // exception has no message.
        mark(UpdateFailed(e.message ?: e.toString()))
        emit(FailedState(e.message ?: e.toString()))
    }
}
