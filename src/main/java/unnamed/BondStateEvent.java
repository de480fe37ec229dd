/*
 * Carries one bond change and replays it on each handler it is invoked with. Every handler must be
 * a BondStateListener, since invoke casts it; any other handler type throws ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

/** A bond state change, told to each bond state listener. */
public final class BondStateEvent implements ListenerCallback {
    public final BluetoothDevice device;
    public final int state;
    public final boolean wasBonded;
    public final boolean wasBonding;

    public BondStateEvent(BluetoothDevice device, int state, boolean wasBonded, boolean wasBonding) {
        this.device = device;
        this.state = state;
        this.wasBonded = wasBonded;
        this.wasBonding = wasBonding;
    }

    @Override
    public void invoke(Object handler) {
        ((BondStateListener) handler).onBondStateChanged(device, state, wasBonded, wasBonding);
    }
}
