/*
 * Forwards a descriptor write to the BluetoothGatt overload that takes the value, and returns that
 * overload's int status code.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

public abstract class ApiCompat {
    /** The descriptor write of API 33, which takes the value. */
    public static int writeDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, byte[] value) {
        return gatt.writeDescriptor(descriptor, value);
    }
}
