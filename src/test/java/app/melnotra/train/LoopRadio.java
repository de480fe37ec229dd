/*
 * Simulates the radio between the app and LoopDevice objects on top of Robolectric's Bluetooth
 * shadows. bluetoothDevice installs a connection interceptor on each device, and that interceptor
 * decides whether a connectGatt attempt links now, waits for the next advertise, or never answers.
 * link records the gatt and the device's services, then posts the connection to the main looper.
 * advertise, notify and drop each idle that looper, so posted connections and callbacks have run
 * before they return. Once a device is linked, the Relay on its gatt passes the app's callbacks
 * through and turns the app's writes into the device's notifications.
 */
package app.melnotra.train;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import loopdevice.LoopDevice;

/**
 * The radio between the app and stand-in Loop devices, on Robolectric's Bluetooth: a device's advertisements
 * reach the scans, and a connection to it comes up with its services.
 */
public final class LoopRadio {
    private final BluetoothAdapter adapter;
    /**
     * Holds the gatt of each address's live link from link until drop; notify uses it to tell
     * whether anyone is connected.
     */
    private final Map<String, BluetoothGatt> connections = new HashMap<>();
    /**
     * Holds the services captured when a link is made; link's posted step and notify both read
     * them.
     */
    private final Map<String, List<BluetoothGattService>> services = new HashMap<>();

    public LoopRadio(Context context) {
        adapter = context.getSystemService(BluetoothManager.class).getAdapter();
    }

    /**
     * Holds the addresses whose connection attempts are swallowed; silence adds to it and nothing
     * removes from it.
     */
    private final java.util.Set<String> silent = new java.util.HashSet<>();
    /** Devices out of range since they dropped, and the connections that wait for them to advertise again. */
    private final java.util.Set<String> away = new java.util.HashSet<>();
    /**
     * Holds at most one parked connection per address; a second attempt while away replaces the
     * first.
     */
    private final Map<String, Runnable> waiting = new HashMap<>();

    /** The device keeps advertising but no longer answers connections. */
    public void silence(LoopDevice device) {
        silent.add(device.getAddress());
    }

    public BluetoothDevice bluetoothDevice(LoopDevice device) {
        BluetoothDevice bluetooth = adapter.getRemoteDevice(device.getAddress());
        shadowOf(bluetooth).setName(device.getName());
        shadowOf(bluetooth).setType(BluetoothDevice.DEVICE_TYPE_LE);
        // Each call installs a fresh interceptor on the shadow, and it runs whenever the app
        // connects to this device.
        shadowOf(bluetooth).setGattConnectionInterceptor(gatt -> {
            if (silent.contains(device.getAddress())) {
                // A silenced device leaves the attempt pending for good, reporting neither a
                // connection nor a failure.
                return;
            }
            if (away.contains(device.getAddress())) {
                // While the device is away the attempt is parked, and only advertise runs it.
                waiting.put(device.getAddress(), () -> link(device, gatt));
                return;
            }
            link(device, gatt);
        });
        return bluetooth;
    }

    private void link(LoopDevice device, BluetoothGatt gatt) {
        connections.put(device.getAddress(), gatt);
        // services() is fetched once per link, so later notifications search these same service
        // objects.
        services.put(device.getAddress(), device.services());
        for (BluetoothGattService service : services.get(device.getAddress())) {
            shadowOf(gatt).addDiscoverableService(service);
        }
        // The link comes up a moment later, as a radio's does.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The Relay wraps whatever callback the shadow holds when the post runs and takes its
            // place, so every later callback passes through it.
            shadowOf(gatt).setGattCallback(new Relay(shadowOf(gatt).getGattCallback(), device));
            for (BluetoothGattService service : services.get(device.getAddress())) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    shadowOf(gatt).allowCharacteristicNotification(characteristic);
                }
            }
            // The connection is reported only when the main looper runs, which advertise, notify
            // and drop force by idling it.
            shadowOf(gatt).notifyConnection(device.getAddress());
        });
    }

    /** The device advertises once: it is in range, and a connection waiting for it comes up. */
    public void advertise(LoopDevice device, int rssi) {
        // The away mark is cleared first, so a connection attempt made from the scan callbacks
        // below links at once instead of parking.
        away.remove(device.getAddress());
        Runnable connect = waiting.remove(device.getAddress());
        if (connect != null) {
            // A parked connection is linked before the scan result goes out; its connected
            // callback still waits for the idle at the end.
            connect.run();
        }
        ScanRecord record = ScanRecord.parseFromBytes(device.advertisement());
        // Calling bluetoothDevice here also reinstalls the interceptor for the device the scan
        // reports.
        ScanResult result = new ScanResult(bluetoothDevice(device), record, rssi, 0);
        // Running scans hear it; a scan started later does not.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device notifies a value of one of its characteristics to the connected app. */
    public void notify(LoopDevice device, java.util.UUID characteristic, byte[] value) {
        BluetoothGatt gatt = connections.get(device.getAddress());
        if (gatt == null) {
            // With no live link the value is dropped, since no app is connected to receive it.
            return;
        }
        // Every service holding a characteristic with this UUID reports the change through the
        // gatt's current callback, which is the Relay once linked.
        for (BluetoothGattService service : services.get(device.getAddress())) {
            BluetoothGattCharacteristic target = service.getCharacteristic(characteristic);
            if (target != null) {
                shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, target, value);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device goes out of range, until it advertises again. */
    public void drop(LoopDevice device) {
        away.add(device.getAddress());
        // A disconnection is reported only for a live link; later connect attempts park until the
        // next advertise.
        BluetoothGatt gatt = connections.remove(device.getAddress());
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(device.getAddress());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the device each write and the app what the device notifies back; the device learns the link's MTU. */
    private static final class Relay extends BluetoothGattCallback {
        /**
         * The app's own callback. Only the events overridden below reach it.
         */
        private final BluetoothGattCallback app;
        private final LoopDevice device;

        Relay(BluetoothGattCallback app, LoopDevice device) {
            this.app = app;
            this.device = device;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The device gets the MTU before the app is told, so anything the app does in response
            // meets a device already using it.
            device.setMtu(mtu);
            app.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            app.onCharacteristicChanged(gatt, characteristic, value);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The app first sees its write confirmed. Then each (UUID, bytes) pair that the device
            // returns from onWrite arrives as a change on the characteristic with that UUID in the
            // written characteristic's service; an empty list sends nothing back.
            app.onCharacteristicWrite(gatt, characteristic, status);
            for (kotlin.Pair<java.util.UUID, byte[]> notification : device.onWrite(characteristic.getUuid(), characteristic.getValue())) {
                BluetoothGattCharacteristic source = characteristic.getService().getCharacteristic(notification.getFirst());
                app.onCharacteristicChanged(gatt, source, notification.getSecond());
            }
        }
    }
}
