package unnamed;

/** A step's target: a live metric (see WorkoutMetrics.getMetric) and its range. */
public final class SplitRange {
    public final String metric;
    public final double min;
    public final double max;

    public SplitRange(String metric, double min, double max) {
        this.metric = metric;
        this.min = min;
        this.max = max;
    }
}
