/*
 * Holds two mutable public fields with no checks, and each is null until it is assigned.
 */
package unnamed;

import android.os.Handler;

/** A listener and the handler its events are posted to. */
public final class ListenerAndHandler {
    public Handler handler;
    public Object listener;
}
