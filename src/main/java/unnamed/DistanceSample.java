/*
 * An immutable point that pairs a timestamp with a distance.
 */
package unnamed;

/** The distance covered at a time. */
public final class DistanceSample {
    public final long time;
    public final double distance;

    public DistanceSample(long time, double distance) {
        this.time = time;
        this.distance = distance;
    }
}
