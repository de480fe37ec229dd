/*
 * Tracks progress through a list of plan steps. targetsReached advances index and reports
 * StepReached with the new index, or DoneMarker once the list is used up. Entering a step zeroes
 * its moving time, records the starting distance and clears the split and pace-alert memory.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The workout plan's progress. The ticker checks time, distance and pace against the current step; this
 * class moves to the next step.
 */
public final class LapState {
    public final List targets;
    public final boolean alertsEnabled;
    /** The current step, -1 before the first. */
    public int index = -1;
    public boolean finished;
    /** Whether the previous tick was paused. */
    public boolean recording;
    /** Moving time in the current step. */
    public long elapsedMs;
    /** The previous tick's time. */
    public long lastTime;
    /** The distance at the start of the current step. */
    public double lastDistance;
    /** The countdown seconds already beeped in this step. */
    public final Set<Integer> announcedSplits = new HashSet<>();
    public Long lastPaceAlert;

    public LapState(List targets, boolean alertsEnabled) {
        this.targets = targets;
        this.alertsEnabled = alertsEnabled;
    }

    /** Moves to the next step at this distance: StepReached, or DoneMarker past the last step. */
    public List<PlanEvent> targetsReached(double distance) {
        // Because index starts at -1, the first call enters step 0. With two targets, the calls
        // return StepReached(0), StepReached(1) and then DoneMarker. Each later call keeps
        // incrementing and returns DoneMarker again.
        index++;
        if (index >= targets.size()) {
            finished = true;
            return Collections.singletonList(DoneMarker.INSTANCE);
        }
        elapsedMs = 0;
        lastDistance = distance;
        announcedSplits.clear();
        lastPaceAlert = null;
        return Collections.singletonList(new StepReached(index));
    }
}
