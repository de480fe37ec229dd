/*
 * Immutable holder of a status code and two untyped values, stored as given with no null check.
 */
package unnamed;

/** A status event: its code and two values. */
public final class Event {
    public final int statusCode;
    public final Object first;
    public final Object second;

    public Event(int statusCode, Object first, Object second) {
        this.statusCode = statusCode;
        this.first = first;
        this.second = second;
    }
}
