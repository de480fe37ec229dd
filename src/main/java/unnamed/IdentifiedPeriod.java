/*
 * Carries a media3 MediaSource.MediaPeriodId, fixed by the constructor, behind the Period
 * interface.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/** A media period with the id its source made it for. */
public final class IdentifiedPeriod implements Period {
    public final MediaSource.MediaPeriodId id;

    public IdentifiedPeriod(MediaSource.MediaPeriodId id) {
        this.id = id;
    }
}
