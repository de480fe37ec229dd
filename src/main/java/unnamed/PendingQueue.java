/*
 * Stores the previous crank counters and derives the cadence from the difference to each new
 * reading; both counters are 16-bit and may wrap.
 */
package unnamed;

/** Crank cadence from cumulative crank revolutions and the last crank event time (1/1024 s), both 16-bit. */
public final class PendingQueue {
    public Integer lastRevs;
    public Integer lastTime;

    /** Revolutions per minute since the previous event, or null for the first reading or no new event. */
    public Number update(long nowMs, int revs, int time) {
        Integer previousRevs = lastRevs;
        Integer previousTime = lastTime;
        lastRevs = revs;
        lastTime = time;
        if (previousRevs == null) {
            return null;
        }
        // The mask handles a wrap past 65535: a previous time of 65000 and a new time of 488 give
        // 1024 ticks, which is one second.
        int elapsed = (time - previousTime) & 0xffff;
        if (elapsed == 0) {
            return null;
        }
        int turned = (revs - previousRevs) & 0xffff;
        // 10 revolutions in 1024 ticks gives 10 × 60 × 1024 / 1024 = 600 rpm.
        return (int) Math.round(turned * 60.0 * 1024 / elapsed);
    }
}
