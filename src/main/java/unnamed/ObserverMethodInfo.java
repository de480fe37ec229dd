/*
 * Pairs a reflected lifecycle method with its argument count.
 */
package unnamed;

import java.lang.reflect.Method;

/** An observer's lifecycle method and how many arguments it takes: 0 none, 1 the owner, 2 the owner and event. */
public final class ObserverMethodInfo {
    public final int callType;
    public final Method method;

    public ObserverMethodInfo(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        // The method is made accessible at construction, so later calls can reach methods that are
        // not public.
        method.setAccessible(true);
    }
}
