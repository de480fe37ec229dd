/*
 * Ties a waiting continuation to one device and its shared BondProgress. When the bond is removed,
 * onUnbonded marks the progress unbonded and fails the coroutine with an exception naming the
 * device address.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A coroutine waiting for a device to bond; resumed when it bonds, failed when the bond is removed. */
public final class BondWaiter {
    public final BluetoothDevice device;
    public final int kind;
    public final BondProgress progress;
    public final Continuation continuation;

    public BondWaiter(BluetoothDevice device, int kind, BondProgress progress, Continuation continuation) {
        this.device = device;
        this.kind = kind;
        this.progress = progress;
        this.continuation = continuation;
    }

    public void onUnbonded() {
        // Cleared before the failure is delivered, so code running on resumption already sees
        // bonded as false.
        progress.bonded = false;
        continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Bond removed: " + device.getAddress())));
    }
}
