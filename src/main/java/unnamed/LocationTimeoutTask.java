/*
 * Ends a position request whose time ran out. It unregisters the GPS listener from the
 * LocationManager, then hands the last known fix to MainActivity.deliverLocation with the
 * request's holder and result. The holder is the object given to the constructor, so every path
 * that shares it sees the same done state.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;
import app.melnotra.train.MainActivity;
import io.flutter.plugin.common.MethodChannel;

/** A position request's timeout (kind 0): stops listening and answers with the last known fix. */
public final class LocationTimeoutTask implements Runnable {
    public final LocationManager manager;
    public final GpsLocationListener listener;
    public final Location lastKnown;
    public final LocationHolder holder;
    public final MethodChannel.Result result;
    public final int kind;

    public LocationTimeoutTask(LocationManager manager, GpsLocationListener listener, Location lastKnown,
            LocationHolder holder, MethodChannel.Result result, int kind) {
        this.manager = manager;
        this.listener = listener;
        this.lastKnown = lastKnown;
        this.holder = holder;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The listener is removed before the answer is delivered, so it gets no further location
        // updates once the timeout has answered.
        manager.removeUpdates(listener);
        // lastKnown can be null, and then null is delivered as the answer.
        MainActivity.deliverLocation(holder, result, lastKnown);
    }
}
