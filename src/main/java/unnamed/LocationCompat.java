/*
 * Requests a single location fix through LocationManager.getCurrentLocation, a platform call that
 * needs API level 30 or higher.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class LocationCompat {
    /** Asks the GPS provider for one current fix; the consumer gets it, or null when none comes. */
    public static void requestCurrentLocation(LocationManager manager, CancellationSignal signal, Executor executor,
            Consumer<Location> consumer) {
        // The consumer runs on the given executor, and the signal, if it is not null, can cancel
        // the request while it is still pending.
        manager.getCurrentLocation(LocationManager.GPS_PROVIDER, signal, executor, consumer);
    }
}
