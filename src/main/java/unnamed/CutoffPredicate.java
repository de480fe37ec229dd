/*
 * Tests a Long millisecond timestamp: true when it lies at least 30000 before the cutoff, e.g.
 * cutoff 100000 and 70000 give true; null input throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CutoffPredicate
implements Function1 {
    public final long cutoffMillis;

    public CutoffPredicate(long cutoffMillis) {
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Object invoke(Object input) {
        Long timestamp = (Long)input;
        timestamp.getClass();
        long value = timestamp;
        return this.cutoffMillis - value >= 30000L;
    }
}
