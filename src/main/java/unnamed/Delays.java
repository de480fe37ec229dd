/*
 * A Java-callable wrapper that forwards to kotlinx.coroutines' delay and returns its result or its
 * suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Delays for compiled coroutines. */
public final class Delays {
    private Delays() {
    }

    /** Waits ms milliseconds. */
    public static Object delay(long ms, Continuation continuation) {
        return DelayKt.delay(ms, continuation);
    }
}
