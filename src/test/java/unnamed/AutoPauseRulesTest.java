/*
 * Checks how StepTracker.evaluate turns speed readings into auto-pause decisions. It returns null
 * when nothing changes and Boolean.FALSE when an auto-pause ends. pendingSteps holds the time of
 * the first slow reading until a fast one clears it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AutoPauseRulesTest {
    @Test
    public void speedEndsAnAutoPauseAboveTheModesThresholdOnly() {
        StepTracker bike = new StepTracker(TrackingMode.BIKE_SPEED);
        bike.active = true;
        // For the bike mode 4.0 is not above the threshold, so the first time, 1000, is kept in
        // pendingSteps, and the slower 3.0 leaves it unchanged.
        assertNull(bike.evaluate(1000, 4.0));
        assertEquals(Long.valueOf(1000), bike.pendingSteps);
        assertNull(bike.evaluate(2000, 3.0));
        assertEquals(Long.valueOf(1000), bike.pendingSteps);
        assertEquals(Boolean.FALSE, bike.evaluate(3000, 5.0));
        assertNull(bike.pendingSteps);

        StepTracker foot = new StepTracker(TrackingMode.FOOT_SPEED);
        foot.active = true;
        // The same 4.0 is above the foot mode's threshold, so it ends the pause at once, and a
        // second fast reading has nothing left to end.
        assertEquals(Boolean.FALSE, foot.evaluate(1000, 4.0));
        assertNull(foot.evaluate(2000, 4.0));
    }

    @Test
    public void speedChangesNothingWhilePausedByTheUser() {
        StepTracker foot = new StepTracker(TrackingMode.STEPS);
        // With manual set, a fast reading ends nothing and a still one records no pending time.
        foot.manual = true;
        foot.active = true;
        assertNull(foot.evaluate(1000, 10.0));
        assertNull(foot.evaluate(2000, 0.0));
        assertNull(foot.pendingSteps);
    }
}
