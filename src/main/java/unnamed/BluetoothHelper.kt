package unnamed

import android.app.UiModeManager
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import app.melnotra.train.MusicWorker
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler as RequestHandler
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.StreamHandler as UpdateStreamHandler
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Shared implementation of several small callbacks, plus static helpers for car audio
 * detection, code descriptions, sensor feature parsing, weight conversion and file type mapping.
 */
class BluetoothHelper() : OpenHelperFactory, UpdateStreamHandler, RequestHandler<Any?>, StartStopListener,
    RecordSink, ChannelOutput {

    /**
     * The int argument is ignored.
     */
    constructor(i: Int) : this()

    /**
     * The details are stored before the listener runs, so the listener sees them already recorded.
     * The listener is called outside the lock.
     */
    override fun handleRequest(hw: ChannelEvent) {
        synchronized(DeviceEventHub) {
            DeviceEventHub.deviceDetails.put(hw.deviceId, hw.name)
        }
        DeviceEventHub.listener?.handleRequest(hw)
    }

    override fun deliverResult(s: String?, ur: ChannelResult) {
        DeviceEventHub.listener?.deliverResult(s, ur)
    }

    /**
     * Both entries are removed under one lock so the two collections stay consistent for this
     * device.
     */
    override fun cancelRequest(hw: ChannelEvent) {
        synchronized(DeviceEventHub) {
            DeviceEventHub.deviceDetails.remove(hw.deviceId)
            DeviceEventHub.readyDevices.remove(hw.deviceId)
        }
        DeviceEventHub.listener?.cancelRequest(hw)
    }

    override fun onMessage(sh: Any?, th: BasicMessageChannel.Reply<Any?>) {
        // Replies with null for every request.
        th.reply(null)
    }

    override fun finishRequest(hw: ChannelEvent) {
        DeviceEventHub.listener?.finishRequest(hw)
    }

    override fun onListen(arguments: Any?, binder: EventChannel.EventSink) {
        MusicWorker.eventSink = SinkWrapper(3, binder)
    }

    override fun create(hm: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return DatabaseOpenHelper(
            hm.context as Context,
            hm.name as String,
            hm.callback as SupportSQLiteOpenHelper.Callback,
            hm.useNoBackupDirectory,
            hm.allowDataLossOnRecovery
        )
    }

    override fun putRecord(s: String?, ww: RecordEntry?) {
        DeviceEventHub.listener?.putRecord(s, ww)
    }

    override fun registerDevice(s: String?, uuid: UUID?, s1: String?) {
        DeviceEventHub.listener?.registerDevice(s, uuid, s1)
    }

    override fun storeItems(s: String?, list: List<*>?, arrayList: ArrayList<*>?) {
        DeviceEventHub.listener?.storeItems(s, list, arrayList)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun putSettings(s: String?, my: MetadataEvent) {
        DeviceEventHub.listener?.putSettings(s, my)
    }

    override fun createChannel(i: Int, i2: Int): DataChannel {
        return EmptyDataChannel()
    }

    override fun onValueChanged(i: Int, obj: Any?) {
    }

    override fun reportError(i: Int, s: String?) {
        DeviceEventHub.listener?.reportError(i, s)
    }

    override fun onCancel(arguments: Any?) {
        MusicWorker.eventSink = null
    }

    override fun onProgress(ya: ProgressUpdate?) {
    }

    override fun putProfile(s: String?, aw: FeatureFlag) {
        // This is an identity check. Only the exact tracked instance marks the device ready, not
        // an equal but distinct flag.
        if (aw === DeviceEventHub.trackedFeature) {
            synchronized(DeviceEventHub) {
                DeviceEventHub.readyDevices.add(s)
            }
        }
        DeviceEventHub.listener?.putProfile(s, aw)
    }

    override fun putSummary(s: String?, e70: LogEvent) {
        DeviceEventHub.listener?.putSummary(s, e70)
    }

    override fun setEnabled(z: Boolean) {
        DeviceEventHub.listener?.setEnabled(z)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: BluetoothHelper? = null

        @JvmField
        var fallbackInstance: BluetoothHelper? = null

        @JvmStatic
        fun describeProfile(profileId: Int): String {
            // For example, an unmatched id gives "7 (UNKNOWN)", one name gives "7 (X)", and two
            // names give "7 (possible: X or Y)".
            val list = ProfileNames.wifiDirectProfiles[profileId]
            return if (list == null) {
                "$profileId (UNKNOWN)"
            } else if (list.size == 1) {
                "$profileId (${list[0]})"
            } else {
                "$profileId (possible: ${list.joinToString(" or ")})"
            }
        }

        /**
         * Checks whether the device is in car mode or a car audio or hands-free device
         * is connected over A2DP or the headset profile.
         */
        @JvmStatic
        suspend fun hasConnectedAudioDevice(context: Context): Boolean {
            val modeManager = context.getSystemService(UiModeManager::class.java)
            // Car mode answers true before any permission or Bluetooth check.
            if (modeManager?.currentModeType == Configuration.UI_MODE_TYPE_CAR) {
                return true
            }

            if (Build.VERSION.SDK_INT >= 31) {
                if (context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
                    return false
                }
            }

            // A missing manager, a missing adapter or a disabled adapter all mean no device.
            val manager = context.getSystemService(BluetoothManager::class.java) ?: return false
            val adapter = manager.adapter ?: return false
            if (!adapter.isEnabled) return false

            for (profile in listOf(
                BluetoothProfile.A2DP,
                BluetoothProfile.HEADSET
            )) {
                // Each profile waits at most 3000 ms, so both profiles together take about 6 s at
                // worst. A timeout counts as no connected devices.
                val devices = withTimeoutOrNull(3000L) {
                    suspendCancellableCoroutine<List<BluetoothDevice>> { cont ->
                        val listener = object : BluetoothProfile.ServiceListener {
                            override fun onServiceConnected(p: Int, proxy: BluetoothProfile) {
                                // The device list is read before the proxy is closed.
                                val connected = proxy.connectedDevices
                                adapter.closeProfileProxy(p, proxy)
                                // The isActive checks keep the continuation from being resumed a
                                // second time.
                                if (cont.isActive) cont.resume(connected)
                            }

                            override fun onServiceDisconnected(p: Int) {
                                if (cont.isActive) cont.resume(emptyList())
                            }
                        }
                        adapter.getProfileProxy(context, listener, profile)
                        cont.invokeOnCancellation {
                            // When the timeout cancels the wait, the proxy for this profile is
                            // closed.
                            adapter.closeProfileProxy(profile, null)
                        }
                    }
                } ?: emptyList()

                // Only car audio and hands-free device classes count. Other connected audio
                // devices do not.
                if (devices.any { device ->
                        val deviceClass = device.bluetoothClass?.deviceClass
                        deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO ||
                            deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE
                    }) {
                    return true
                }
            }

            return false
        }

        /**
         * Maps a file type name to the matching MIME type pattern, or null for unknown names.
         */
        @JvmStatic
        fun toMimeType(type: String): String? = when (type) {
            "custom" -> "*/*"
            "any" -> "*/*"
            "dir" -> "dir"
            "audio" -> "audio/*"
            "image" -> "image/*"
            "media" -> "media"
            "video" -> "video/*"
            else -> null
        }

        /**
         * Parses the feature bits in bytes 1 and 2 of [bytes] into a set of [MeasurementType] values.
         */
        @JvmStatic
        fun getSensorSetFromData(bytes: ByteArray): LinkedHashSet<MeasurementType> {
            // The array must hold at least 3 bytes, and byte 0 is not read. Insertion order
            // follows the checks below. For example, bytes[1] = 0x05 and bytes[2] = 0x00 give
            // {ECG, ACC}.
            val sensorSet = LinkedHashSet<MeasurementType>()
            // Masks stay within the low 8 bits, so sign extension from toInt does not affect the
            // 0x80 test. Bit 0x10 of byte 1 and bits 0x01 and 0x80 of byte 2 map to nothing.
            if (bytes[1].toInt() and 1 != 0) sensorSet.add(MeasurementType.ECG)
            if (bytes[1].toInt() and 2 != 0) sensorSet.add(MeasurementType.PPG)
            if (bytes[1].toInt() and 4 != 0) sensorSet.add(MeasurementType.ACC)
            if (bytes[1].toInt() and 8 != 0) sensorSet.add(MeasurementType.PPI)
            if (bytes[1].toInt() and 0x20 != 0) sensorSet.add(MeasurementType.GYRO)
            if (bytes[1].toInt() and 0x40 != 0) sensorSet.add(MeasurementType.MAGNETOMETER)
            if (bytes[1].toInt() and 0x80 != 0) sensorSet.add(MeasurementType.SKIN_TEMP)
            if (bytes[2].toInt() and 2 != 0) sensorSet.add(MeasurementType.SDK_MODE)
            if (bytes[2].toInt() and 4 != 0) sensorSet.add(MeasurementType.LOCATION)
            if (bytes[2].toInt() and 8 != 0) sensorSet.add(MeasurementType.PRESSURE)
            if (bytes[2].toInt() and 0x10 != 0) sensorSet.add(MeasurementType.TEMPERATURE)
            if (bytes[2].toInt() and 0x20 != 0) sensorSet.add(MeasurementType.OFFLINE_RECORDING)
            if (bytes[2].toInt() and 0x40 != 0) sensorSet.add(MeasurementType.OFFLINE_HR)
            return sensorSet
        }

        // --- Weight helpers ---

        @JvmStatic
        fun fromKilograms(value: Double): Weight = Weight(value, WeightUnit.KILOGRAMS)

        /**
         * The value is stored as given with its unit. Nothing here converts between grams and
         * kilograms.
         */
        @JvmStatic
        fun fromGrams(value: Double): Weight = Weight(value, WeightUnit.GRAMS)
    }
}
