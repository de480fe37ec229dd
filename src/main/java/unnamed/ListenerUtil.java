/*
 * Runs one event's action against each listener in a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tells listeners of events. */
public final class ListenerUtil {
    private ListenerUtil() {
    }

    public static void dispatch(List<Object> listeners, PlayerEvent event) {
        // Loops over a copy of the list, so a listener that adds or removes listeners during its
        // call causes no ConcurrentModificationException. Such a change only affects later
        // dispatches.
        for (Object listener : new ArrayList<>(listeners)) {
            event.invoke(listener);
        }
    }
}
