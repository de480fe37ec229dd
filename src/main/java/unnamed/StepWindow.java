package unnamed;

/** The times of the recent steps, oldest first, from which the cadence is measured. */
public final class StepWindow {
    public final SampleDeque timestamps = new SampleDeque();
}
