/*
 * Weak keys drop a result once nothing else refers to it; the synchronized wrapper guards each
 * single map call.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** The pending results of calls in progress, each with whether it should be cancelled on release. */
public final class PendingResultTracker {
    public final Map<Object, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
}
