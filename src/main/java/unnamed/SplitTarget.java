package unnamed;

/** One step of a workout plan; every part is optional. */
public final class SplitTarget {
    public final Integer durationSeconds;
    public final Integer distance;
    public final SplitRange metricRange;
    public final String say;
    public final Integer cadence;

    public SplitTarget(Integer durationSeconds, Integer distance, SplitRange metricRange, String say, Integer cadence) {
        this.durationSeconds = durationSeconds;
        this.distance = distance;
        this.metricRange = metricRange;
        this.say = say;
        this.cadence = cadence;
    }
}
