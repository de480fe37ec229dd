/*
 * A one-shot listener: on the first location it unregisters itself from the LocationManager. It
 * then passes the location, the holder and the pending MethodChannel result to
 * MainActivity.deliverLocation.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import app.melnotra.train.MainActivity;
import io.flutter.plugin.common.MethodChannel;

/** Answers a position request with the first GPS fix, then stops listening. */
public final class GpsLocationListener implements LocationListener {
    public final LocationManager manager;
    public final LocationHolder holder;
    public final MethodChannel.Result result;

    public GpsLocationListener(LocationManager manager, LocationHolder holder, MethodChannel.Result result) {
        this.manager = manager;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates are removed before delivery, so this listener stops receiving locations for a
        // result that is already being answered.
        manager.removeUpdates(this);
        MainActivity.deliverLocation(holder, result, location);
    }
}
