/*
 * A predicate over sessions: test casts the item to GattService and compares its Bluetooth address
 * with that of the stored device.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import java.util.function.Predicate;

/** Kind 1: a session whose Bluetooth device has the given device's address. */
public final class Matcher implements Predicate<Object> {
    public final int kind;
    public final Object value;

    public Matcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean test(Object item) {
        GattService session = (GattService) item;
        // A null item gives false. An item that is not a GattService, or a value that is not a
        // BluetoothDevice, throws ClassCastException.
        return session != null && session.bluetoothDevice.getAddress().equals(((BluetoothDevice) value).getAddress());
    }
}
