/*
 * Groups a handler, an output and a holder as public fields, set by the constructor as given; only
 * output can be reassigned later.
 */
package unnamed;

import android.os.Handler;

/** Follows the device an audio track is routed to, on its handler thread. */
public final class RoutingTracker {
    public final Object handler;
    public Object output;
    public final Object holder;

    public RoutingTracker(Handler handler, Object output, ComponentHolder holder) {
        this.handler = handler;
        this.output = output;
        this.holder = holder;
    }
}
