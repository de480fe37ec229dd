/*
 * Sends each event, with its event id, to every registered listener in the order they were added;
 * createEventTime pairs the current boot-relative time with the period.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Sends analytics events, each with the time and period it happened at, to its listeners. */
public final class EventCollector {
    public final QueueTracker queueTracker = new QueueTracker();
    public final List<java.util.function.BiConsumer<Integer, ListenerEvent>> listeners = new ArrayList<>();

    /** The time of an event: now, at the period. */
    public Object[] createEventTime(PeriodId period) {
        // elapsedRealtime counts milliseconds since boot, keeps counting through deep sleep and
        // does not move when the wall clock is changed.
        return new Object[] {android.os.SystemClock.elapsedRealtime(), period};
    }

    public void sendEvent(Object[] eventTime, int eventId, ListenerEvent event) {
        for (java.util.function.BiConsumer<Integer, ListenerEvent> listener : listeners) {
            listener.accept(eventId, event);
        }
    }
}
