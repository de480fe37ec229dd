/*
 * Receives the result of a one-shot location request and passes it to
 * MainActivity.deliverLocation, together with the request's holder and its channel result.
 */
package unnamed;

import android.location.Location;
import app.melnotra.train.MainActivity;
import io.flutter.plugin.common.MethodChannel;
import java.util.function.Consumer;

/** Answers a position request with the current fix, or the last known one when no fix came. */
public final class LocationConsumer implements Consumer<Location> {
    public final Location lastKnown;
    public final LocationHolder holder;
    public final MethodChannel.Result result;

    public LocationConsumer(Location lastKnown, LocationHolder holder, MethodChannel.Result result) {
        this.lastKnown = lastKnown;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void accept(Location location) {
        // When no fix arrives, the value falls back to lastKnown. lastKnown can itself be null,
        // and in that case null is passed on. The holder goes along unchanged, so deliverLocation
        // sees the same request state as every other path that answers the request.
        MainActivity.deliverLocation(holder, result, location != null ? location : lastKnown);
    }
}
