/*
 * An immutable snapshot of playback: the timeline, the period within it, the start position and
 * the current position, both positions in microseconds.
 */
package unnamed;

import androidx.media3.common.Timeline;

/** What a player plays: its timeline, the period, where it starts and where it is. */
public final class PlaybackState {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PlaybackState(Timeline timeline, PeriodId periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
