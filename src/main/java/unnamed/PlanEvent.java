package unnamed;

/** What the workout plan asks the recorder to do: StepReached, SplitReached, PaceAlert or DoneMarker. */
public interface PlanEvent {
}
