/*
 * A guide event that carries how far off the route the user is, in whole metres, and the bearing
 * back to it.
 */
package unnamed;

/** Off the route by this many metres; the route lies in this direction (degrees from north). */
public final class OffRouteEvent implements GuideEvent {
    public final int metres;
    public final int bearing;

    public OffRouteEvent(int metres, int bearing) {
        this.metres = metres;
        this.bearing = bearing;
    }
}
