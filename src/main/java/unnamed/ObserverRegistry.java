/*
 * Indexes observer methods by lifecycle event and calls them reflectively on a target. The
 * constructor inverts the given method-to-event map into one list of methods per event.
 * invokeCallbacks takes one such list and invokes each method with the number of arguments its
 * call type asks for.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap methodToEvent;
    public final HashMap eventToMethods;

    public ObserverRegistry(HashMap methodToEvent) {
        this.methodToEvent = methodToEvent;
        // Built once here, so later changes to methodToEvent are not reflected. The order inside
        // each list follows the HashMap's iteration order, which is unspecified.
        eventToMethods = new HashMap();
        for (Map.Entry<ObserverMethodInfo, LifecycleEvent> entry
                : (Set<Map.Entry<ObserverMethodInfo, LifecycleEvent>>) methodToEvent.entrySet()) {
            LifecycleEvent event = entry.getValue();
            List<ObserverMethodInfo> methods = (List<ObserverMethodInfo>) eventToMethods.get(event);
            if (methods == null) {
                methods = new ArrayList<>();
                eventToMethods.put(event, methods);
            }
            methods.add(entry.getKey());
        }
    }

    public static void invokeCallbacks(List list, DataProvider provider, LifecycleEvent event, Object target) {
        if (list != null) {
            // Walks the list from last to first, and a null list does nothing.
            for (int i = list.size() - 1; i >= 0; i--) {
                ObserverMethodInfo info = (ObserverMethodInfo) list.get(i);
                try {
                    Method m = info.method;
                    // The call type tells how many arguments the observer method takes.
                    int key = info.callType;
                    // A call type other than 0, 1 or 2 matches no branch, so that method is
                    // skipped.
                    if (key != 0) {
                        if (key == 1) {
                            m.invoke(target, provider);
                        } else if (key == 2) {
                            m.invoke(target, provider, event);
                        }
                    } else {
                        m.invoke(target);
                    }
                } catch (InvocationTargetException exc) {
                    ErrorLog.report("Failed to call observer method", exc.getCause());
                    // A failure inside one observer is reported with its cause and also stops the
                    // remaining, lower-indexed callbacks in the list.
                    return;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
