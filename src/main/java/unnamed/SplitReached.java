package unnamed;

/** A timed step ends in this many seconds: a countdown beep. */
public final class SplitReached implements PlanEvent {
    public final int secondsRemaining;

    public SplitReached(int secondsRemaining) {
        this.secondsRemaining = secondsRemaining;
    }
}
