package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;

/** A session with one device over GATT: its device, what it advertises, where it is and its service discovery. */
public final class GattService extends DeviceSession {
    public final Context context;
    public final ScanCallbackHandler scanCallback;
    public final ManagerConfig bondingManager;
    public final Object callbackHolder;
    public BluetoothDevice bluetoothDevice;
    public BluetoothGatt gatt;
    public SessionState primaryData = SessionState.SESSION_CLOSED;
    public SessionState previousState = SessionState.SESSION_CLOSED;
    public DiscoveryCallback discovery = new DiscoveryCallback();

    public GattService(Context context, BluetoothDevice bluetoothDevice, ScanCallbackHandler scanCallback, ManagerConfig bondingManager, Object callbackHolder) {
        this.context = context;
        this.bluetoothDevice = bluetoothDevice;
        this.scanCallback = scanCallback;
        this.bondingManager = bondingManager;
        this.callbackHolder = callbackHolder;
        this.deviceInfo = new AdvertisementContent();
        this.clients = new HashSet();
        this.queue = new ArrayList();
    }

    /** Starts over with the device it was bound to last: no channels, no retries, a new discovery. */
    public void refresh() {
        primaryChannel = null;
        secondaryChannel = null;
        retryCount = 0;
        discovery = new DiscoveryCallback();
    }

    /** The state before the current one. */
    public SessionState getSecondaryData() {
        return previousState;
    }

    @Override
    public String getName() {
        return deviceInfo.name;
    }

    @Override
    public DiscoveryCallback createRequest(boolean forceReauth) {
        return discovery;
    }
}
