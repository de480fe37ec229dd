/*
 * Keeps the PlayerCore that forwarded component events go to; the reference is fixed at
 * construction.
 */
package unnamed;

/** Passes a player component events on to the player. */
public final class PlayerListenerAdapter {
    public final PlayerCore player;

    public PlayerListenerAdapter(PlayerCore player) {
        this.player = player;
    }
}
