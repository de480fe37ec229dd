package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class DeviceScanCoroutine(val scanner: DeviceConnection, val includeBonded: Boolean) {

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val s = scanner
        val gattServiceScanner = s.gattServices
        // Capacity Int.MAX_VALUE makes the channel unbounded, so senders never suspend.
        val channel = Channel<Any?>(Int.MAX_VALUE)
        s.scanChannels.add(channel)
        s.scanCallback.onScanEvent(ScanEvent.CLIENT_START_SCAN)

        if (includeBonded) {
            // GATT profile (7) devices in connection state 2 (connected)
            val devices = s.bluetoothManager.getDevicesMatchingConnectionStates(7, intArrayOf(2))
            for (dev in devices) {
                // Device type 2 is Bluetooth LE
                if (dev.type == 2 && gattServiceScanner.items.find(DeviceFilter(1, dev)) == null) {
                    gattServiceScanner.add(GattService(s.context, dev, s.scanCallback, s.bondingManager, s.deviceListener))
                }
            }
            val alreadyTracked = s.bluetoothAdapter.bondedDevices
            // bondedDevices may be null, leaving only the connected devices.
            if (alreadyTracked != null) {
                for (dev in alreadyTracked) {
                    if (dev.type == 2 && gattServiceScanner.items.find(DeviceFilter(1, dev)) == null) {
                        gattServiceScanner.add(GattService(s.context, dev, s.scanCallback, s.bondingManager, s.deviceListener))
                    }
                }
            }

            // Sent before forwarding starts, so known devices come ahead of scan results.
            try {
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
        // Suspends until the producer closes or is cancelled; subscription then runs.
        scope.awaitClose(subscription)
    }
}
