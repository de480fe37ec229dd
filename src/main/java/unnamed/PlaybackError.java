/*
 * A checked exception that carries only a message about a player failure.
 */
package unnamed;

/** A player's failure. */
public final class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
