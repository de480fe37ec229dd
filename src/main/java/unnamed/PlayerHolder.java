/*
 * Pairs the player in use with its done callback; both fields can be reassigned later, as current
 * is when the holder swaps players.
 */
package unnamed;

/** Keeps the current player and the callback told when that player is done. */
public final class PlayerHolder {
    public Object current;
    public Object callback;

    public PlayerHolder(Object current, DoneCallback callback) {
        this.current = current;
        this.callback = callback;
    }
}
