/*
 * A single no-argument callback for the end of a player.
 */
package unnamed;

/** Told when the current player has ended or failed. */
public interface DoneCallback {
    void onDone();
}
