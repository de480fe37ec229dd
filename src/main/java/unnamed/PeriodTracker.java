/*
 * Holds the period currently being read; it is null until one is set.
 */
package unnamed;

/** Which period the player is reading. */
public final class PeriodTracker {
    public Object readingPeriod;
}
