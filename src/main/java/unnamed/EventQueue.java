/*
 * Filters a rower's raw counter readings so that only real changes replace output, and accept
 * reports each change.
 */
package unnamed;

/**
 * Follows a rower's counter (strokes, metres). A rise is taken; a drop of at most tolerance is jitter and is
 * ignored; a bigger drop is a restart of the count and is taken as the new value.
 */
public final class EventQueue {
    public final int tolerance;
    /** The value to log, null before the first reading. */
    public Integer output;

    public EventQueue(int tolerance) {
        this.tolerance = tolerance;
    }

    /** Takes a reading; whether it is a new count (the first reading only sets the start). */
    public boolean accept(int raw) {
        if (output == null) {
            output = raw;
            return false;
        }
        int last = output;
        // With tolerance 3 and output 100, a reading of 98 is jitter and is ignored, 96 is a
        // restart and becomes output, 104 is a rise, and 100 changes nothing.
        if (raw == last || raw < last && last - raw <= tolerance) {
            return false;
        }
        output = raw;
        return true;
    }
}
