/*
 * A single callback taking the new state plus the previous-state flags that BondStateEvent passes
 * through.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/** Told of a device's bond state changes: the new state, and whether it was bonded or bonding before. */
public interface BondStateListener {
    void onBondStateChanged(BluetoothDevice device, int state, boolean wasBonded, boolean wasBonding);
}
