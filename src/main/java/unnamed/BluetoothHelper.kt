/*
 * Forwards Bluetooth device lifecycle and data callbacks to DeviceEventHub.listener, and keeps
 * DeviceEventHub's connected-device name map and ready-device set current while holding a lock on
 * DeviceEventHub. The same object answers a Flutter message channel with null, installs or clears
 * MusicWorker.eventSink as an event stream is listened to or cancelled, and builds
 * DatabaseOpenHelper instances from SQLite configurations. Forwarded callbacks are dropped when
 * the listener is null. The companion functions keep no state: they format profile ids, probe car
 * mode and connected Bluetooth car audio, map file type names to MIME patterns, decode sensor
 * feature bits and wrap numbers as Weight values.
 */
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
     * The argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(i: Int) : this()

    /**
     * The name is stored by id before the listener is notified, so the map already holds the entry
     * when the listener runs.
     */
    override fun deviceConnected(device: DeviceDetails) {
        synchronized(DeviceEventHub) {
            DeviceEventHub.deviceDetails.put(device.deviceId, device.name)
        }
        DeviceEventHub.listener?.deviceConnected(device)
    }

    override fun deliverResult(identifier: String?, result: ChannelResult) {
        DeviceEventHub.listener?.deliverResult(identifier, result)
    }

    /**
     * Both collections are cleared in one synchronized block, so any reader that also locks
     * DeviceEventHub never sees the device in one collection and not the other.
     */
    override fun deviceDisconnected(device: DeviceDetails) {
        synchronized(DeviceEventHub) {
            DeviceEventHub.deviceDetails.remove(device.deviceId)
            DeviceEventHub.readyDevices.remove(device.deviceId)
        }
        DeviceEventHub.listener?.deviceDisconnected(device)
    }

    /**
     * Every message gets a null reply, and its content is ignored.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(null)
    }

    override fun deviceConnecting(device: DeviceDetails) {
        DeviceEventHub.listener?.deviceConnecting(device)
    }

    /**
     * Each new listen replaces MusicWorker.eventSink with a wrapper around the given sink, and
     * onCancel sets it back to null.
     */
    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        MusicWorker.eventSink = SinkWrapper(3, events)
    }

    /**
     * The cast to String throws if the configuration's name is null, and the other fields are
     * passed through unchanged.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return DatabaseOpenHelper(
            configuration.context as Context,
            configuration.name as String,
            configuration.callback as SupportSQLiteOpenHelper.Callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    override fun putRecord(identifier: String?, entry: RecordEntry?) {
        DeviceEventHub.listener?.putRecord(identifier, entry)
    }

    override fun registerDevice(identifier: String?, uuid: UUID?, value: String?) {
        DeviceEventHub.listener?.registerDevice(identifier, uuid, value)
    }

    override fun storeItems(identifier: String?, list: List<*>?, arrayList: ArrayList<*>?) {
        DeviceEventHub.listener?.storeItems(identifier, list, arrayList)
    }

    /**
     * Start, stop, value-change and progress callbacks need no work here.
     */
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun putSettings(identifier: String?, settings: MetadataEvent) {
        DeviceEventHub.listener?.putSettings(identifier, settings)
    }

    /**
     * Every request gets a fresh EmptyDataChannel, whatever the two arguments are.
     */
    override fun createChannel(i: Int, i2: Int): DataChannel {
        return EmptyDataChannel()
    }

    override fun onValueChanged(i: Int, obj: Any?) {
    }

    override fun reportError(code: Int, message: String?) {
        DeviceEventHub.listener?.reportError(code, message)
    }

    override fun onCancel(arguments: Any?) {
        MusicWorker.eventSink = null
    }

    override fun onProgress(update: ProgressUpdate?) {
    }

    /**
     * Only the exact tracked feature instance counts, because === compares references; every other
     * feature is just forwarded.
     */
    override fun putProfile(identifier: String?, feature: FeatureFlag) {
        if (feature === DeviceEventHub.trackedFeature) {
            synchronized(DeviceEventHub) {
                DeviceEventHub.readyDevices.add(identifier)
            }
        }
        DeviceEventHub.listener?.putProfile(identifier, feature)
    }

    override fun putSummary(identifier: String?, event: LogEvent) {
        DeviceEventHub.listener?.putSummary(identifier, event)
    }

    override fun setEnabled(enabled: Boolean) {
        DeviceEventHub.listener?.setEnabled(enabled)
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to readers on other threads without
         * locking.
         */
        @Volatile
        @JvmField
        var instance: BluetoothHelper? = null

        @JvmField
        var fallbackInstance: BluetoothHelper? = null

        /**
         * For example, id 7 with names [A, B] gives "7 (possible: A or B)", with [A] gives "7
         * (A)", and with no entry gives "7 (UNKNOWN)".
         */
        @JvmStatic
        fun describeProfile(profileId: Int): String {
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
            // Car UI mode alone returns true, before any permission or Bluetooth check is made.
            if (modeManager?.currentModeType == Configuration.UI_MODE_TYPE_CAR) {
                return true
            }

            // From API 31, reading connected devices needs BLUETOOTH_CONNECT; without it the
            // method returns false rather than querying the adapter (0 is PERMISSION_GRANTED).
            if (Build.VERSION.SDK_INT >= 31) {
                if (context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
                    return false
                }
            }

            val manager = context.getSystemService(BluetoothManager::class.java) ?: return false
            val adapter = manager.adapter ?: return false
            if (!adapter.isEnabled) return false

            for (profile in listOf(
                BluetoothProfile.A2DP,
                BluetoothProfile.HEADSET
            )) {
                // Each profile gets up to 3000 ms for its proxy callback and a timeout counts as
                // no devices, so checking both profiles can take about 6 seconds.
                val devices = withTimeoutOrNull(3000L) {
                    suspendCancellableCoroutine<List<BluetoothDevice>> { cont ->
                        val listener = object : BluetoothProfile.ServiceListener {
                            // The device list is read before the proxy is closed, and the isActive
                            // check ignores a callback that arrives after the timeout or after an
                            // earlier resume.
                            override fun onServiceConnected(p: Int, proxy: BluetoothProfile) {
                                val connected = proxy.connectedDevices
                                adapter.closeProfileProxy(p, proxy)
                                if (cont.isActive) cont.resume(connected)
                            }

                            override fun onServiceDisconnected(p: Int) {
                                if (cont.isActive) cont.resume(emptyList())
                            }
                        }
                        adapter.getProfileProxy(context, listener, profile)
                        // When the timeout cancels the wait, the proxy for this profile is
                        // released.
                        cont.invokeOnCancellation {
                            adapter.closeProfileProxy(profile, null)
                        }
                    }
                } ?: emptyList()

                // A device matches only if its class is car audio or hands-free, and devices
                // without a Bluetooth class never match; A2DP is checked before HEADSET, and the
                // first match returns.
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
            val sensorSet = LinkedHashSet<MeasurementType>()
            // The array needs at least 3 bytes; byte 0 is never read, and bit 0x10 of byte 1 and
            // bit 0x01 of byte 2 map to nothing. toInt sign-extends, but masking keeps only the
            // low bits, so 0x80 still tests correctly. For example, byte 1 = 0x05 gives ECG and
            // ACC.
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
         * Both helpers only tag the value with its unit and do no conversion, so fromGrams(1500.0)
         * stays 1500.0 grams.
         */
        @JvmStatic
        fun fromGrams(value: Double): Weight = Weight(value, WeightUnit.GRAMS)
    }
}
