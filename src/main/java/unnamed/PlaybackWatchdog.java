/*
 * Runs the suppression check of a RefreshScheduler, which holds the timeout. The check runs
 * whenever the player's state changes and whenever message 4 arrives on the player's application
 * looper.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Clock;

/**
 * Watches a player for playback that should run but stays suppressed: each state change, and message 4 when the
 * timeout is due, runs the suppression check.
 */
public final class PlaybackWatchdog {
    public final PlayerEngine player;
    public final ErrorForwarder errorForwarder;
    public final Clock clock = Clock.DEFAULT;
    public final MessageHandler messageHandler;
    public final RefreshScheduler suppression;

    public PlaybackWatchdog(PlayerEngine player, ErrorForwarder errorForwarder, int timeoutMs) {
        this.player = player;
        this.errorForwarder = errorForwarder;
        this.suppression = new RefreshScheduler(this, timeoutMs);
        // The handler runs on the player's application looper, so timed checks run on the same
        // thread as the player's callbacks; it returns true for every message, whatever its code.
        this.messageHandler = new MessageHandler(new Handler(player.applicationLooper, message -> {
            if (message.what == 4) {
                suppression.checkState();
            }
            return true;
        }));
    }

    /** The player's state changed. */
    public void onPlayerStateChanged() {
        suppression.checkState();
    }
}
