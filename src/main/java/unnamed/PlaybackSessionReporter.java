/*
 * Holds the platform PlaybackSession that the player's metrics are reported to.
 */
package unnamed;

import android.media.metrics.PlaybackSession;

/** Reports playback metrics to the platform's session. */
public final class PlaybackSessionReporter {
    public final PlaybackSession playbackSession;

    public PlaybackSessionReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
