/*
 * Records events in an ArrayList in the order they arrive. sendEvent keeps the event object, and
 * its flag is not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A player's listeners' events, in the order sent. */
public final class ListenerSet {
    public final List<Object> events = new ArrayList<>();

    public void sendEvent(int eventFlag, Object event) {
        events.add(event);
    }
}
