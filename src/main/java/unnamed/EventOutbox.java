/*
 * Records every sent event in arrival order; send is synchronized, so concurrent senders cannot
 * lose entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Events sent out, in order. */
public final class EventOutbox {
    public final List<Event> sent = new ArrayList<>();

    public synchronized void send(Event event) {
        sent.add(event);
    }
}
