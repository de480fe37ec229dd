package unnamed;

/** The plan moved to the step with this index. */
public final class StepReached implements PlanEvent {
    public final int index;

    public StepReached(int index) {
        this.index = index;
    }
}
