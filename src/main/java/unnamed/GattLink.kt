/*
 * Declares the GATT operations that clients need, the Signal exception they throw, and two holders
 * built on a GattLink. BleHrClient checks that a service exists and throws an untagged Signal when
 * it does not. SensorDevice pairs a link with a lock object and a volatile slot for the last
 * response.
 */
package unnamed

import java.util.UUID

/** A device's GATT link as the SDK's clients use it: whether it is up, its services and notifications. */
interface GattLink {
    fun isConnected(): Boolean

    fun hasService(uuid: UUID): Boolean

    fun setNotification(characteristic: UUID, service: UUID, enable: Boolean)
}

/** The link went down; with a tag, the collection that tag started is to end (a flow stage's stop). */
class Signal @JvmOverloads constructor(@JvmField val tag: Any? = null) : Exception(if (tag == null) "Device disconnected" else "Collection ended")

/** The SDK's heart-rate client: the standard heart rate service and its measurement notifications. */
class BleHrClient(@JvmField val gatt: GattLink) {
    /** Fails with Signal unless the device offers the service. */
    fun requireService(uuid: UUID) {
        if (!gatt.hasService(uuid)) {
            // An untagged Signal carries the message "Device disconnected", so a missing service
            // is reported the same way as a dropped link.
            throw Signal()
        }
    }

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
        @JvmField val CHARACTERISTIC_UUID: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
    }
}

/** A sensor device that answers requests: its link, and its last response, given under the lock. */
class SensorDevice(@JvmField val link: GattLink) {
    @JvmField val responseLock = Object()
    @JvmField @Volatile var response: ByteArray? = null
}
