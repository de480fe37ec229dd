/*
 * A plain holder whose three values are fixed at construction; payload is the very object the
 * caller passed.
 */
package unnamed;

/** An analytics event with its time, its payload and its kind. */
public final class AnalyticsEventTask {
    public final AnalyticsEventTime eventTime;
    public final Object payload;
    public final int kind;

    public AnalyticsEventTask(AnalyticsEventTime eventTime, Object payload, int kind) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.kind = kind;
    }
}
