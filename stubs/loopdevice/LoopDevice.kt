// Stand-in for the Loop wearable (the device is not to be had here): what it advertises and the GATT services it
// offers. A radio (Robolectric's Bluetooth in the tests and the start command) carries them to the app.
package loopdevice

import android.bluetooth.BluetoothGattService
import java.io.ByteArrayOutputStream
import java.util.UUID

class LoopDevice(val id: String, val address: String) {
    val name = "Loop $id"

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
    fun services(): List<BluetoothGattService> =
        listOf(BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY))

    companion object {
        val DEVICE_INFORMATION: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    }
}
