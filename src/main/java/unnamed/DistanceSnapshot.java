/*
 * Immutable values of one announcement, all set in the constructor.
 */
package unnamed;

/** One distance announcement: the step reached, moving time, and the time and distance since the last one. */
public final class DistanceSnapshot {
    public final int step;
    public final long elapsedMs;
    public final long splitMs;
    public final double splitDistance;

    public DistanceSnapshot(int step, long elapsedMs, long splitMs, double splitDistance) {
        this.step = step;
        this.elapsedMs = elapsedMs;
        this.splitMs = splitMs;
        this.splitDistance = splitDistance;
    }
}
