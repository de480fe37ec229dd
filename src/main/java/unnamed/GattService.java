/*
 * Holds one device's GATT session and implements GattLink on top of its BluetoothGatt. The
 * session's data lives in plain fields: the current and previous session state, the open
 * connection, the discovery callback returned by createRequest, and counters for transfers and
 * connection attempts. isConnected and isOpen both depend on primaryData being SESSION_OPEN.
 * hasService and sendPackets read the gatt field, which reset closes and clears. When a request
 * finishes, onRequestFinished posts a GattServiceTask to the main-thread handler, which lowers the
 * transfer count and lets the scan resume.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

/** A session with one device over GATT: its device, what it advertises, where it is and its service discovery. */
public final class GattService extends DeviceSession implements GattLink {
    public static final String TAG = "BleGattSession";
    /** The service a session authenticates through (the Device Information service). */
    public static final UUID SERVICE_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    /** How the bond stands after authenticating; the connection under gattLock; who hears how authentication ends. */
    public BondState bondState = BondState.NONE;
    public final Object gattLock = new Object();
    public final HashSet<AuthListener> authListeners = new HashSet<>();
    public boolean authenticating;
    public final Context context;
    /**
     * Receives the scan stop and start events that GattServiceTask sends.
     */
    public final ScanCallbackHandler scanCallback;
    public final ManagerConfig bondingManager;
    public final Object callbackHolder;
    public BluetoothDevice bluetoothDevice;
    public BluetoothGatt gatt;
    /**
     * Both states start as SESSION_CLOSED; getPrimaryData and getState return the current one, and
     * getSecondaryData returns the previous one.
     */
    public SessionState primaryData = SessionState.SESSION_CLOSED;
    public SessionState previousState = SessionState.SESSION_CLOSED;
    /**
     * refresh replaces this object, so createRequest called after a refresh returns the new
     * instance.
     */
    public DiscoveryCallback discovery = new DiscoveryCallback();
    /** Set when opening took too long and the session was closed for it. */
    public boolean timedOut;
    /** Whether the session reconnects without waiting to see its device, and its tries so far. */
    public boolean directConnect;
    public int attempts;
    public long lastAttemptAt;
    /** The link's MTU once it is settled; the transfers running, which keep the scan stopped. */
    public int mtu = 23;
    /** Who hears the services the session discovers; where its firmware update stands. */
    public final ChannelRegistry serviceChannels = new ChannelRegistry();
    public FirmwareUpdateState firmwareUpdate = new UpdateNotRequired("No update running");
    /** What went wrong with the session's GATT, if anything. */
    public GattError error;
    public int transfers;
    /**
     * Bound to the main looper, so the tasks posted by onRequestFinished run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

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

    /** Starts over with the device it was bound to last: no channels, no retries, a new discovery and its clients. */
    public void refresh() {
        // Only the client set, the channels, the retry count and the discovery are reset; the
        // device, the connection and the session state are left as they are.
        clients.clear();
        primaryChannel = null;
        secondaryChannel = null;
        retryCount = 0;
        discovery = new DiscoveryCallback();
    }

    public BluetoothGatt gatt() {
        return gatt;
    }

    /**
     * The authentication step: a device not bonded yet is asked to bond (the system's pairing runs from there);
     * it does not suspend.
     */
    public Object perform(Object continuation) {
        // Only a device in BOND_NONE gets createBond; a device that is already bonding or bonded
        // is left alone.
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            bluetoothDevice.createBond();
        }
        return kotlin.Unit.INSTANCE;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public void setAuthenticating(boolean authenticating) {
        this.authenticating = authenticating;
    }

    public HashSet getListeners() {
        return authListeners;
    }

    public SessionState getPrimaryData() {
        return primaryData;
    }

    public SessionState getState() {
        return primaryData;
    }

    @Override
    public boolean isConnected() {
        // Delegates to isOpen, so the link counts as up only while the session state is
        // SESSION_OPEN.
        return isOpen();
    }

    @Override
    public boolean hasService(UUID uuid) {
        // Returns false when there is no connection; BluetoothGatt.getService finds a service only
        // after discovery has run.
        return gatt != null && gatt.getService(uuid) != null;
    }

    /** Turns the characteristic's notifications on or off; a refusal is only logged. */
    @Override
    public void setNotification(UUID characteristic, UUID service, boolean enable) {
        try {
            // Only TraceException is caught; it is logged as a warning with the characteristic and
            // the message, and the caller gets no error.
            PftpClientKt.setNotifications(this, service, characteristic, enable);
        } catch (TraceException e) {
            AppLogger.INSTANCE.warn(TAG, "Notifications of " + characteristic + " not set: " + e.getMessage());
        }
    }

    /** Whether the session is open. */
    public boolean isOpen() {
        return primaryData == SessionState.SESSION_OPEN;
    }

    /** Whether this is the session of the device with this id (the advertised identifier) or Bluetooth address. */
    public boolean isDevice(String identifier) {
        // Matches either the advertised identifier or the Bluetooth address, so callers may pass
        // either form.
        return deviceInfo.identifier.equals(identifier) || address().equals(identifier);
    }

    public String address() {
        return bluetoothDevice.getAddress();
    }

    /** Drops the GATT connection without waiting for the device. */
    public void reset() {
        if (gatt != null) {
            // Closing the connection and clearing the field makes hasService and sendPackets see
            // no connection; a second call does nothing.
            gatt.close();
            gatt = null;
        }
    }

    /** Writes the packets in order to the characteristic; a write the radio refuses ends the transfer. */
    public void sendPackets(UUID service, UUID characteristic, List<byte[]> packets, boolean withResponse) throws TraceException {
        // Reading the field once keeps the same connection object for the lookups and every write,
        // even if reset clears the field in the meantime.
        BluetoothGatt link = gatt;
        BluetoothGattService gattService = link == null ? null : link.getService(service);
        BluetoothGattCharacteristic target = gattService == null ? null : gattService.getCharacteristic(characteristic);
        // A missing connection, a missing service and a missing characteristic all end in the same
        // TraceException, which names the characteristic and the address.
        if (target == null) {
            throw new TraceException("No characteristic " + characteristic + " on " + address());
        }
        int writeType = withResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        for (byte[] packet : packets) {
            // This writeCharacteristic overload returns a BluetoothStatusCodes value. Packets
            // written before a refusal stay written, and the remaining packets are not sent.
            int status = link.writeCharacteristic(target, packet, writeType);
            if (status != BluetoothStatusCodes.SUCCESS) {
                throw new TraceException("Write refused: " + status);
            }
        }
    }

    /** A request is over: the scan may go on once no other runs. */
    public void onRequestFinished() {
        // Because the task is posted, the transfer count changes on the main thread after this
        // method has returned.
        handler.post(new GattServiceTask(this, 1));
    }

    public String describe() {
        return deviceInfo.name + " (" + address() + ", " + primaryData + ")";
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
        // Returns the current discovery object, which is the one refresh created most recently.
        return discovery;
    }
}
