/*
 * An immutable turn record; GuideRoute clamps its index into the route and records the distance
 * along the route to that point.
 */
package unnamed;

/** A turn of a route: the index of its point and what to say there. */
public final class GuideTurn {
    public final int index;
    public final String text;

    public GuideTurn(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
