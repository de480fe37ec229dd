package unnamed;

/**
 * Auto-pause state. The rules that use the times live in RecorderService (GPS, steps), RecorderCallback
 * (wheel, strokes) and the ticker (pauses after a quiet spell); {@link #evaluate} is the speed rule.
 */
public final class StepTracker {
    /** Speeds below these count as standing still: on foot (and rowing) and on a bike. */
    public static final double FOOT_KMH = 2.0;
    public static final double BIKE_KMH = 5.0;

    public final TrackingMode mode;
    /** Paused by the user; auto-pause leaves it alone. */
    public boolean manual;
    /** Paused automatically. */
    public boolean active;
    /** The last sign of activity: a step (not while manually paused) or a stroke. */
    public Long lastStepMs;
    /** The last step event. */
    public Long lastSpeedMs;
    /** Since when the speed has been below the threshold. */
    public Long pendingSteps;
    /** The last GPS speed reading. */
    public Long lastSampleMs;
    /** Whether that GPS speed was above 5 km/h. */
    public boolean moving;
    /** The last wheel speed reading. */
    public Long lastBikeMs;

    public StepTracker(TrackingMode mode) {
        this.mode = mode;
    }

    /**
     * Takes a speed reading: at or above the threshold it ends a slow spell, and ends an auto-pause with FALSE
     * (resume); below it, it notes when the slow spell began and returns null. The ticker pauses once the spell
     * has lasted 5 s. Nothing changes while paused by the user.
     */
    public Boolean evaluate(long nowMs, double kmh) {
        if (manual) {
            return null;
        }
        if (kmh >= (mode == TrackingMode.BIKE_SPEED ? BIKE_KMH : FOOT_KMH)) {
            pendingSteps = null;
            if (active) {
                active = false;
                return Boolean.FALSE;
            }
            return null;
        }
        if (pendingSteps == null) {
            pendingSteps = nowMs;
        }
        return null;
    }
}
