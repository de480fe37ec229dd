/*
 * Mutable progress that a caller advances as samples arrive.
 */
package unnamed;

/** Distance announcements' progress: moving time, and the last whole step of stepSize metres announced. */
public final class DistanceTracker {
    public final int stepSize;
    public long elapsedMs;
    public long lastTime;
    public int lastStep;
    public long lastEmitMs;
    public double lastEmitDistance;

    public DistanceTracker(int stepSize, long startMs) {
        this.stepSize = stepSize;
        // Only lastTime starts at startMs; elapsed time, step and last emission all start at zero.
        this.lastTime = startMs;
    }
}
