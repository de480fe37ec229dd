/*
 * A single callback that asks the player to rebuild its playlist timeline after an entry changed.
 */
package unnamed;

/** Told when a playlist entry's timeline changed, so that the player takes a new playlist timeline. */
public interface PlaylistInfoListener {
    void onPlaylistUpdateRequested();
}
