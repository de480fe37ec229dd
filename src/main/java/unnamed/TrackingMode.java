/*
 * Four modes in declared order, so the ordinals run from STEPS at 0 to STROKES at 3.
 */
package unnamed;

/** What drives auto-pause: step events, foot speed, bike speed or rowing strokes. */
public enum TrackingMode {
    STEPS,
    FOOT_SPEED,
    BIKE_SPEED,
    STROKES
}
