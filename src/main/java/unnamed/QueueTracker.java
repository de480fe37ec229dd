/*
 * Holds the period currently being read; it is null until something sets it.
 */
package unnamed;

/** Where the player is reading: the period being read. */
public final class QueueTracker {
    public Object readingPeriod;
}
