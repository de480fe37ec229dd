/*
 * A callback through which a preparing source reports each timeline, together with the source
 * itself.
 */
package unnamed;

import androidx.media3.common.Timeline;

/** Told each timeline a prepared source has. */
public interface OperatorCaller {
    void onTimeline(Operator source, Timeline timeline);
}
