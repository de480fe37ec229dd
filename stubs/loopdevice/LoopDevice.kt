// Stand-in for the Loop wearable (the device is not to be had here): what it advertises, the GATT services it
// offers, its file store served over PS-FTP and its PFC settings. A radio (Robolectric's Bluetooth in the tests and
// the start command) carries them to the app.
package loopdevice

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.io.ByteArrayOutputStream
import java.util.TreeMap
import java.util.UUID
import protocol.PftpRequest.PbPFtpOperation
import protocol.PftpResponse.PbPFtpDirectory
import protocol.PftpResponse.PbPFtpEntry
import unnamed.CompletionHandler
import unnamed.ControlPoint
import unnamed.SequenceCounter
import unnamed.TraceException

class LoopDevice(val id: String, val address: String) {
    val name = "Loop $id"

    /** The file store by path; a directory is every path under it. */
    val files = TreeMap<String, ByteArray>()

    /** The parameters of each configure command, by its code. */
    val settings = HashMap<Int, ByteArray>()

    /** The link's MTU, as the radio settled it. */
    var mtu = 23

    private var frame = ByteArrayOutputStream()
    private var sequence = SequenceCounter()
    private var first = true

    /** Its advertising data: flags, the 16-bit service list (Device Information), the complete local name. */
    fun advertisement(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(2, 0x01, 0x06))
        out.write(byteArrayOf(3, 0x03, 0x0A, 0x18))
        val nameBytes = name.toByteArray()
        out.write(nameBytes.size + 1)
        out.write(0x09)
        out.write(nameBytes)
        return out.toByteArray()
    }

    /** The GATT services a connection discovers. */
    fun services(): List<BluetoothGattService> {
        val transfer = BluetoothGattService(CompletionHandler.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        transfer.addCharacteristic(characteristic(CompletionHandler.CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY))
        transfer.addCharacteristic(characteristic(CompletionHandler.NOTIFICATION_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY))
        val control = BluetoothGattService(ControlPoint.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        control.addCharacteristic(characteristic(ControlPoint.CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_INDICATE))
        return listOf(BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY), transfer, control)
    }

    private fun characteristic(uuid: UUID, properties: Int) =
        BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
        }

    /** Takes a write to one of its characteristics; gives what it notifies back, in order. */
    fun onWrite(characteristic: UUID, value: ByteArray): List<Pair<UUID, ByteArray>> = when (characteristic) {
        CompletionHandler.CHARACTERISTIC_UUID -> receivePacket(value).map { CompletionHandler.CHARACTERISTIC_UUID to it }
        ControlPoint.CHARACTERISTIC_UUID -> listOf(ControlPoint.CHARACTERISTIC_UUID to control(value))
        else -> emptyList()
    }

    private fun receivePacket(packet: ByteArray): List<ByteArray> {
        val more = try {
            CompletionHandler.readPacket(packet, first, sequence, frame)
        } catch (e: TraceException) {
            // A broken frame is dropped; the client times out.
            startFrame()
            return emptyList()
        }
        first = false
        if (more) return emptyList()
        val request = frame.toByteArray()
        startFrame()
        return CompletionHandler.buildPackets(answer(request), mtu - 3, SequenceCounter())
    }

    private fun startFrame() {
        frame = ByteArrayOutputStream()
        sequence = SequenceCounter()
        first = true
    }

    /** A request frame's answer: the status, then a file's bytes or a directory's entries. */
    private fun answer(request: ByteArray): ByteArray {
        val length = (request[2].toInt() and 0xFF) or (request[3].toInt() and 0xFF shl 8)
        val operation = try {
            PbPFtpOperation.parseFrom(request.copyOfRange(4, 4 + length))
        } catch (e: Exception) {
            return status(BAD_REQUEST)
        }
        val path = operation.path
        val data = request.copyOfRange(4 + length, request.size)
        return when (operation.command) {
            PbPFtpOperation.Command.GET -> if (path.endsWith("/")) list(path) else files[path]?.let { status(0) + it } ?: status(NOT_FOUND)
            PbPFtpOperation.Command.PUT -> if (path.endsWith("/")) status(BAD_REQUEST) else status(0).also { files[path] = data }
            PbPFtpOperation.Command.REMOVE -> {
                val removed = files.keys.filter { it == path || path.endsWith("/") && it.startsWith(path) }
                removed.forEach { files.remove(it) }
                status(if (removed.isEmpty()) NOT_FOUND else 0)
            }
            else -> status(BAD_REQUEST)
        }
    }

    private fun list(path: String): ByteArray {
        val entries = LinkedHashMap<String, Long>()
        for ((file, bytes) in files.tailMap(path)) {
            if (!file.startsWith(path)) break
            val rest = file.substring(path.length)
            val slash = rest.indexOf('/')
            if (slash >= 0) entries.putIfAbsent(rest.substring(0, slash + 1), 0L) else entries[rest] = bytes.size.toLong()
        }
        if (entries.isEmpty() && path != "/") return status(NOT_FOUND)
        val directory = PbPFtpDirectory.newBuilder()
        for ((name, size) in entries) directory.addEntries(PbPFtpEntry.newBuilder().setName(name).setSize(size))
        return status(0) + directory.build().toByteArray()
    }

    private fun status(code: Int) = byteArrayOf((code and 0xFF).toByte(), (code shr 8).toByte())

    /** A PFC command: a configure command keeps its parameters, a request command answers with them. */
    private fun control(command: ByteArray): ByteArray {
        val code = command[0].toInt() and 0xFF
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(ControlPoint.RESPONSE_CODE, command[0]))
        when (code) {
            1, 3, 5, 7, 8, 10, 13 -> {
                settings[code] = command.copyOfRange(1, command.size)
                out.write(0)
            }
            2, 4, 6, 9, 11, 12, 14 -> {
                out.write(0)
                out.write(settings[code - 1] ?: ByteArray(0))
            }
            else -> out.write(NOT_SUPPORTED)
        }
        return out.toByteArray()
    }

    companion object {
        val DEVICE_INFORMATION: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val NOT_FOUND = 103
        const val BAD_REQUEST = 104
        const val NOT_SUPPORTED = 2
    }
}
