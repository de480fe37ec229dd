/*
 * Holds what a player shows and resolves its current window index. A masked index, while set, wins
 * over looking up the current period in the timeline. applyState takes a new state, drops the mask
 * so later lookups follow the new timeline, and records discontinuity details only when one is
 * flagged. The lists and counters are plain public fields that other code reads and writes
 * directly.
 */
package unnamed;

import androidx.media3.common.Timeline;
import java.util.ArrayList;
import java.util.List;

/** The player side of playback: the state it shows, the operations still pending, its playlist entries and listeners. */
public final class PlayerCore {
    public final EventCollector eventCollector = new EventCollector();
    public final List<Object> listeners = new ArrayList<>();
    public final List<Object> sourceHolders = new ArrayList<>();
    /**
     * A scratch period reused by currentIndex, so each lookup fills this one object instead of
     * making a new Period.
     */
    public final Timeline.Period period = new Timeline.Period();
    public PlaybackState currentState;
    public int pendingOperations;
    public int pendingReason;
    public boolean hasPendingReason;
    /**
     * -1 means no mask; currentIndex returns any other value as it is.
     */
    public int maskedIndex = -1;
    public long maskedPositionMs;
    /** The last discontinuity applied: its reason, position and the window index before it (-1 when none). */
    public int discontinuityReason = -1;
    public long discontinuityPositionUs;
    public int discontinuityIndex = -1;

    public PlayerCore(PlaybackState initial) {
        this.currentState = initial;
    }

    /** The masked window index while one is set, else the window of the current period. */
    public int currentIndex() {
        // An empty timeline has no period to look up, so with no mask this returns -1.
        if (maskedIndex != -1 || currentState.timeline.isEmpty()) {
            return maskedIndex;
        }
        return currentState.timeline.getPeriodByUid(currentState.periodId.periodUid, period).windowIndex;
    }

    public void applyState(PlaybackState state, int operationAcks, boolean discontinuity, int reason, long positionUs, int index) {
        currentState = state;
        // Clearing the mask here makes currentIndex follow the new state's timeline from now on.
        maskedIndex = -1;
        // Without a discontinuity, the last recorded reason, position and index stay as they were.
        if (discontinuity) {
            discontinuityReason = reason;
            discontinuityPositionUs = positionUs;
            discontinuityIndex = index;
        }
    }
}
