/*
 * Gives a watchdog the player's play-when-ready flag and playback state, and checks that calls
 * come on the application thread by comparing loopers.
 */
package unnamed;

import android.os.Looper;

/** A player as its watchdog sees it: whether it should play, its state (1 idle, 4 ended) and its facts. */
public final class PlayerEngine {
    public final Looper applicationLooper;
    public final PlaybackInfo playbackInfo = new PlaybackInfo();
    public boolean playWhenReady;
    /**
     * Starts at 1, idle, until something sets another state.
     */
    public int playbackState = 1;

    public PlayerEngine(Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** The player is used only on its application thread. */
    public void verifyApplicationThread() {
        // A thread with no looper gets null from myLooper, so it fails this check too unless the
        // application looper is also null.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }
}
