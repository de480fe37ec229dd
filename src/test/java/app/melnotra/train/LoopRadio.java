package app.melnotra.train;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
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
import java.util.Map;
import loopdevice.LoopDevice;

/**
 * The radio between the app and stand-in Loop devices, on Robolectric's Bluetooth: a device's advertisements
 * reach the scans, and a connection to it comes up with its services.
 */
public final class LoopRadio {
    private final BluetoothAdapter adapter;
    private final Map<String, BluetoothGatt> connections = new HashMap<>();

    public LoopRadio(Context context) {
        adapter = context.getSystemService(BluetoothManager.class).getAdapter();
    }

    private final java.util.Set<String> silent = new java.util.HashSet<>();

    /** The device keeps advertising but no longer answers connections. */
    public void silence(LoopDevice device) {
        silent.add(device.getAddress());
    }

    public BluetoothDevice bluetoothDevice(LoopDevice device) {
        BluetoothDevice bluetooth = adapter.getRemoteDevice(device.getAddress());
        shadowOf(bluetooth).setName(device.getName());
        shadowOf(bluetooth).setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowOf(bluetooth).setGattConnectionInterceptor(gatt -> {
            if (silent.contains(device.getAddress())) {
                return;
            }
            connections.put(device.getAddress(), gatt);
            for (BluetoothGattService service : device.services()) {
                shadowOf(gatt).addDiscoverableService(service);
            }
            // The link comes up a moment later, as a radio's does.
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(device.getAddress()));
        });
        return bluetooth;
    }

    /** The device advertises once. */
    public void advertise(LoopDevice device, int rssi) {
        ScanRecord record = ScanRecord.parseFromBytes(device.advertisement());
        ScanResult result = new ScanResult(bluetoothDevice(device), record, rssi, 0);
        // Scans started later see it; running scans hear it now.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device goes out of range. */
    public void drop(LoopDevice device) {
        BluetoothGatt gatt = connections.remove(device.getAddress());
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(device.getAddress());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
