/*
 * realtimeMs comes from SystemClock.elapsedRealtime in AnalyticsDispatcher, so it counts from
 * boot, not wall time.
 */
package unnamed;

/** When an analytics event happened, and in which period. */
public final class AnalyticsEventTime {
    public final long realtimeMs;
    public final PeriodId periodId;

    public AnalyticsEventTime(long realtimeMs, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
