/*
 * Precomputes, for a route given as latitude and longitude arrays, the distance along the route to
 * every point and to every turn, using the haversine formula. nearest snaps a position to the
 * route by projecting it onto each segment in a local flat frame, optionally only near a hint. It
 * returns the offset, the snapped position and the distance along the route. The other mutable
 * fields hold guidance progress, which this class itself never updates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A route to follow and the guidance state along it. The recorder turns fixes into guidance events; this
 * class measures the route and finds where a fix lies on it.
 */
public final class GuideRoute {
    /** Twice the mean Earth radius in metres. */
    public static final double EARTH_DIAMETER = 1.27420176E7;
    /** How far around a hint nearest() searches first: behind and ahead, in metres along the route. */
    public static final double HINT_BEHIND = 100.0;
    public static final double HINT_AHEAD = 200.0;

    public final double[] lats;
    public final double[] lons;
    public final ArrayList turns;
    /** The turns already announced. */
    public final LinkedHashSet turnSet = new LinkedHashSet();
    /** The distance along the route of each turn. */
    public final ArrayList cumulative;
    /** The distance along the route of each point; the last is the route's length. */
    public final double[] finishDistances;
    public final int turnWindow;
    public Double lastDistance;
    public Long offSince;
    public Long lastOffAlert;
    public boolean offRoute;
    public int nextTurn;
    public Integer lastTurnSent;
    public boolean finished;

    public GuideRoute(double[] lats, double[] lons, ArrayList turns, int lead) {
        this.lats = lats;
        this.lons = lons;
        this.turns = turns;
        this.turnWindow = lead;
        finishDistances = new double[lats.length];
        // Example: points A, B and C with AB of 100 m and BC of 150 m give [0, 100, 250].
        for (int i = 1; i < lats.length; i++) {
            finishDistances[i] = finishDistances[i - 1] + distance(lats[i - 1], lons[i - 1], lats[i], lons[i]);
        }
        cumulative = new ArrayList(turns.size());
        for (Object turn : turns) {
            // Turn indices are clamped into the route, so -2 maps to the first point and 10 on a
            // three-point route maps to the last. An empty route gives 0.0 for every turn.
            int index = Math.max(0, Math.min(((GuideTurn) turn).index, lats.length - 1));
            cumulative.add(lats.length > 0 ? finishDistances[index] : 0.0);
        }
    }

    /** Haversine distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double halfLat = Math.toRadians(lat2 - lat1) / 2;
        double halfLon = Math.toRadians(lon2 - lon1) / 2;
        double a = Math.sin(halfLat) * Math.sin(halfLat)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(halfLon) * Math.sin(halfLon);
        // 2R·asin(√a) is the haversine distance; because EARTH_DIAMETER is 2R in metres, the
        // result is in metres.
        return EARTH_DIAMETER * Math.asin(Math.sqrt(a));
    }

    /**
     * The point of the route nearest to the fix, found by projecting the fix onto each segment in a flat
     * frame around it. With a hint (a distance along the route) only the segments near it are searched.
     */
    public NearestPoint nearest(double lat, double lon, Double nearAlong) {
        // About 111195 m per degree of latitude. A degree of longitude is scaled by cos(lat), so
        // at 60° it is half as long.
        double metresPerDegree = EARTH_DIAMETER / 2 * Math.PI / 180;
        double xScale = metresPerDegree * Math.cos(Math.toRadians(lat));
        NearestPoint best = null;
        for (int i = 0; i + 1 < lats.length; i++) {
            // Example with a hint of 1000: a segment from 1150 to 1250 m is kept, a segment
            // starting at 1210 m is skipped, and so is one ending at 899 m.
            if (nearAlong != null && (finishDistances[i] > nearAlong + HINT_AHEAD || finishDistances[i + 1] < nearAlong - HINT_BEHIND)) {
                continue;
            }
            // The position is the origin, so a and b are the segment's ends in metres east and
            // north of it.
            double ax = (lons[i] - lon) * xScale;
            double ay = (lats[i] - lat) * metresPerDegree;
            double bx = (lons[i + 1] - lon) * xScale;
            double by = (lats[i + 1] - lat) * metresPerDegree;
            double dx = bx - ax;
            double dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            // t is where the origin projects onto the segment, as a fraction clamped to [0,1]. For
            // example, a=(−10,5) and b=(10,5) give t=0.5, foot (0,5) and an offset of 5 m. A
            // zero-length segment uses its start.
            double t = lengthSquared > 0 ? Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared)) : 0;
            double footX = ax + t * dx;
            double footY = ay + t * dy;
            double off = Math.hypot(footX, footY);
            // Strict < keeps the earlier segment when two are equally close.
            if (best == null || off < best.distance) {
                // Latitude, longitude and distance along the route are all interpolated with the
                // same t.
                best = new NearestPoint(off, lats[i] + t * (lats[i + 1] - lats[i]), lons[i] + t * (lons[i + 1] - lons[i]),
                        finishDistances[i] + t * (finishDistances[i + 1] - finishDistances[i]));
            }
        }
        // The retry passes null, so it recurses at most once. With no segments, the first point is
        // returned; on an empty route the position itself is returned with distance
        // Double.MAX_VALUE. Distance along is 0 in both cases.
        if (best == null) {
            // no segment near the hint, or a route of one point
            return nearAlong != null ? nearest(lat, lon, null)
                    : new NearestPoint(lats.length > 0 ? distance(lat, lon, lats[0], lons[0]) : Double.MAX_VALUE,
                            lats.length > 0 ? lats[0] : lat, lons.length > 0 ? lons[0] : lon, 0);
        }
        return best;
    }
}
