/*
 * An immutable result of a nearest-point search. Each field is a double set once by the
 * constructor, and the units are decided by the code that builds it.
 */
package unnamed;

/** The point of a route nearest to a fix: its distance from the fix, its position, and how far along it lies. */
public final class NearestPoint {
    public final double distance;
    public final double latitude;
    public final double longitude;
    public final double along;

    public NearestPoint(double distance, double latitude, double longitude, double along) {
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.along = along;
    }
}
