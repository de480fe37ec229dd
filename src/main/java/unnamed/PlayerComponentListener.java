/*
 * Holds the PlayerInternals instance that this listener was made for.
 */
package unnamed;

/** A player's listener of its renderers' events. */
public final class PlayerComponentListener {
    public final PlayerInternals player;

    public PlayerComponentListener(PlayerInternals player) {
        this.player = player;
    }
}
