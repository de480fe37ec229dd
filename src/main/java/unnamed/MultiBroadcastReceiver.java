/*
 * Single BroadcastReceiver that serves several owners, chosen by kind, with target cast to that
 * owner's type. Kind 0 rebuilds capabilities for a tracker. Kind 1 keeps a bond manager's device
 * sets in step with Bluetooth bond changes, then notifies listeners and waiters. Kind 2 maps
 * charging, battery or storage actions onto a boolean state. Kind 3 hands the work to a tracker's
 * executor, and any other kind closes a web view activity on a close action. Every branch returns,
 * so there is no fall-through between kinds.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiBroadcastReceiver extends BroadcastReceiver {
    /**
     * Picks the onReceive branch; it must match the type of target, or the cast in that branch
     * fails.
     */
    public final int kind;
    public final Object target;

    public MultiBroadcastReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                CapabilitiesTracker holder = (CapabilitiesTracker) target;
                // The sticky intent delivered at registration is skipped, so only later broadcasts
                // rebuild capabilities from the intent, the holder's settings, route and current
                // entries.
                if (!isInitialStickyBroadcast()) {
                    List list = holder.getEntries();
                    holder.onCapabilitiesChanged(Capabilities.fromBroadcast(context, intent, holder.settings, holder.route, list));
                    return;
                }
                return;
            case 1:
                BondManager bondManager = (BondManager) target;
                String action = intent.getAction();
                // Both the device extra and the bond-state action are required; any other intent
                // is ignored.
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                if (device != null && action != null && action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                    // The values follow BluetoothDevice bond states: 10 none, 11 bonding, 12
                    // bonded. A missing extra yields Integer.MIN_VALUE, which updates no set and
                    // notifies no waiter, though listeners still get the event.
                    int intExtra = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
                    LogLevel level = LogLevel.DEFAULT;
                    Result.log("v80", "Bond manager state:" + intExtra + " action: " + intent);
                    // Membership is read before the sets change, so the event reports the state
                    // before this broadcast.
                    boolean contains = ((LinkedHashSet) bondManager.bonded).contains(device);
                    boolean contains2 = ((LinkedHashSet) bondManager.bonding).contains(device);
                    // Bonded moves the device into bonded and out of unbonded and bonding. Bonding
                    // only adds it to bonding. None adds it to unbonded only when it was already
                    // in bonded.
                    if (intExtra == 12) {
                        ((LinkedHashSet) bondManager.bonded).add(device);
                        ((LinkedHashSet) bondManager.unbonded).remove(device);
                        ((LinkedHashSet) bondManager.bonding).remove(device);
                    } else if (intExtra == 11) {
                        ((LinkedHashSet) bondManager.bonding).add(device);
                    } else if (intExtra == 10 && contains) {
                        ((LinkedHashSet) bondManager.unbonded).add(device);
                    }
                    RequestQueue stateListeners = (RequestQueue) bondManager.stateListeners;
                    // The event carries the device, the new state and both earlier flags. Handlers
                    // are called from last to first while the queue's lock is held, so a handler
                    // that removes itself does not shift the ones still to be visited.
                    ListenerCallback callback = new BondStateEvent(device, intExtra, contains, contains2);
                    synchronized (stateListeners) {
                        for (int i = stateListeners.handlers.size() - 1; -1 < i; i--) {
                            callback.invoke(stateListeners.handlers.get(i));
                        }
                    }
                    // Each case's break sits inside its synchronized block but still leaves this
                    // switch, so the cases never fall through.
                    switch (intExtra) {
                        case 10: {
                            RequestQueue waiters = (RequestQueue) bondManager.bondWaiters;
                            synchronized (waiters) {
                                // Only waiters for the same device are told it is unbonded; the
                                // loop runs backwards under the queue's lock.
                                for (int i = waiters.handlers.size() - 1; -1 < i; i--) {
                                    BondWaiter waiter = (BondWaiter) waiters.handlers.get(i);
                                    if (Intrinsics.areEqual(waiter.device, device)) {
                                        waiter.onUnbonded();
                                    }
                                }
                                break;
                            }
                        }
                        case 11: {
                            RequestQueue waiters = (RequestQueue) bondManager.bondWaiters;
                            synchronized (waiters) {
                                for (int i = waiters.handlers.size() - 1; -1 < i; i--) {
                                    Intrinsics.areEqual(((BondWaiter) waiters.handlers.get(i)).device, device);
                                }
                                break;
                            }
                        }
                        case 12: {
                            RequestQueue waiters = (RequestQueue) bondManager.bondWaiters;
                            synchronized (waiters) {
                                // Each waiter for this device, whatever its kind, has its progress
                                // marked bonded, its attempt count reset to zero, and its
                                // continuation resumed with Unit.
                                for (int i = waiters.handlers.size() - 1; -1 < i; i--) {
                                    BondWaiter waiter = (BondWaiter) waiters.handlers.get(i);
                                    if (Intrinsics.areEqual(waiter.device, device)) {
                                        switch (waiter.kind) {
                                            case 0: {
                                                BondProgress progress = waiter.progress;
                                                progress.bonded = true;
                                                progress.attempts = 0;
                                                waiter.continuation.resumeWith(Unit.INSTANCE);
                                                break;
                                            }
                                            default: {
                                                BondProgress progress = waiter.progress;
                                                progress.bonded = true;
                                                progress.attempts = 0;
                                                waiter.continuation.resumeWith(Unit.INSTANCE);
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        default:
                            break;
                    }
                }
                return;
            case 2:
                StateBroadcastTracker tracker = (StateBroadcastTracker) target;
                // The tracker's own kind picks the family: 0 for charging, 1 for battery level,
                // any other value for storage.
                switch (tracker.kind) {
                    case 0:
                        // A null action is dropped before logging, so the log line never prints
                        // null.
                        if (intent.getAction() == null) {
                            return;
                        }
                        LogFactory.get().debug(ChargingTracker.TAG, "Received " + intent.getAction());
                        String action2 = intent.getAction();
                        if (action2 != null) {
                            // Power connected and charging set true; power disconnected and
                            // discharging set false; other actions leave the state alone.
                            switch (action2) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                case "android.os.action.DISCHARGING":
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                case "android.os.action.CHARGING":
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                default:
                                    return;
                            }
                        }
                        return;
                    case 1:
                        if (intent.getAction() == null) {
                            return;
                        }
                        LogFactory.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String batteryAction = intent.getAction();
                        if (batteryAction != null) {
                            // The hash test only narrows the choice; the equals check decides.
                            // BATTERY_OKAY sets true, BATTERY_LOW sets false, anything else is
                            // ignored.
                            int hashCode = batteryAction.hashCode();
                            if (hashCode != -1980154005) {
                                if (hashCode == 490310653 && batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                    tracker.setState(Boolean.FALSE);
                                    return;
                                }
                                return;
                            }
                            if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                tracker.setState(Boolean.TRUE);
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        if (intent.getAction() == null) {
                            return;
                        }
                        LogFactory.get().debug(StorageTracker.TAG, "Received " + intent.getAction());
                        String storageAction = intent.getAction();
                        if (storageAction != null) {
                            // As for battery: DEVICE_STORAGE_OK sets true, DEVICE_STORAGE_LOW sets
                            // false, other actions change nothing.
                            int hashCode2 = storageAction.hashCode();
                            if (hashCode2 != -1181163412) {
                                if (hashCode2 == -730838620 && storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    tracker.setState(Boolean.TRUE);
                                    return;
                                }
                                return;
                            }
                            if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                tracker.setState(Boolean.FALSE);
                                return;
                            }
                            return;
                        }
                        return;
                }
            // The work runs later on the tracker's executor as a task holding this receiver and
            // the context; the intent itself is not passed on.
            case 3:
                ((NetworkTypeTracker) target).executor.execute(new TaskRunnable(12, this, context));
                return;
            default:
                // Only the exact close action string finishes the activity.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) target).finish();
                    return;
                }
                return;
        }
    }
}
