package unnamed

/** A device the SDK found or connected: its id, Bluetooth address, signal strength and name. */
data class DeviceDetails(
    @JvmField val deviceId: String,
    @JvmField val address: String,
    @JvmField val rssi: Int,
    @JvmField val name: String,
    @JvmField val isConnectable: Boolean,
    @JvmField val hasHeartRate: Boolean,
    @JvmField val hasFileTransfer: Boolean,
    @JvmField val useFsV2: Boolean,
)
