package unnamed;

import androidx.media3.common.Timeline;

/** A playlist entry of the player and its current timeline. */
public final class SourceHolder {
    public Timeline timeline;
}
