/*
 * A single callback run after tables were invalidated.
 */
package unnamed;

/** Told that tables were invalidated. */
public interface RoomCallback {
    void onInvalidated();
}
