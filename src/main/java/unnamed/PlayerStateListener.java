/*
 * A callback for a player's errors and for its state changes, with the state given as an int.
 */
package unnamed;

/** Told of a player's failure and of each change of its playback state (4: ended). */
public interface PlayerStateListener {
    void onError(PlaybackError error);

    void onStateChanged(int state);
}
