/*
 * Opens a scan subscription on the shared DeviceConnection: it adds a new channel to scanChannels
 * and reports CLIENT_START_SCAN. When includeBonded is set, it then fills the gattServices scanner
 * with connected and bonded LE devices and sends each of them to the producer. It then launches a
 * ScanForwarder over the channel and suspends in awaitClose with a Subscription built from that
 * job, the connection and the channel.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class DeviceScanCoroutine(val scanner: DeviceConnection, val includeBonded: Boolean) {

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val s = scanner
        val gattServiceScanner = s.gattServices
        // An unlimited channel, so senders never suspend.
        val channel = Channel<Any?>(Channel.UNLIMITED)
        s.scanChannels.add(channel)
        s.scanCallback.onScanEvent(ScanEvent.CLIENT_START_SCAN)

        if (includeBonded) {
            val devices = s.bluetoothManager.getDevicesMatchingConnectionStates(BluetoothProfile.GATT, intArrayOf(BluetoothProfile.STATE_CONNECTED))
            for (dev in devices) {
                // A device is added only when it is LE and no existing item matches
                // DeviceFilter(1, dev), so a device that is both connected and bonded gets a
                // single entry.
                if (dev.type == BluetoothDevice.DEVICE_TYPE_LE && gattServiceScanner.items.find(DeviceFilter(1, dev)) == null) {
                    gattServiceScanner.add(GattService(s.context, dev, s.scanCallback, s.bondingManager, s.deviceListener))
                }
            }
            val alreadyTracked = s.bluetoothAdapter.bondedDevices
            if (alreadyTracked != null) {
                for (dev in alreadyTracked) {
                    if (dev.type == BluetoothDevice.DEVICE_TYPE_LE && gattServiceScanner.items.find(DeviceFilter(1, dev)) == null) {
                        gattServiceScanner.add(GattService(s.context, dev, s.scanCallback, s.bondingManager, s.deviceListener))
                    }
                }
            }

            try {
                // Sends from a snapshot of the scanner's items rather than from the live list.
                for (deviceService in gattServiceScanner.snapshot()) {
                    scope.send(deviceService)
                }
            } catch (e: Throwable) {
                // Closed or cancelled before awaitClose: the scan's channel is let go here.
                s.scanChannels.remove(channel)
                s.scanCallback.onScanEvent(ScanEvent.CLIENT_STOP_SCAN)
                throw e
            }
        }

        val job = scope.launch(block = ScanForwarder(channel, scope, null, 2))
        val subscription = Subscription(job, s, channel)
        scope.awaitClose(subscription)
    }
}
