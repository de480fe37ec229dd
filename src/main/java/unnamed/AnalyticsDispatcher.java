/*
 * Stamps events with elapsed realtime, which counts from boot through deep sleep and ignores
 * wall-clock changes, and appends each sent task to sent in call order.
 */
package unnamed;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/** Makes analytics events and sends them, in order. */
public final class AnalyticsDispatcher {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final List<AnalyticsEventTask> sent = new ArrayList<>();

    public AnalyticsEventTime createEventTime(PeriodId period) {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime(), period);
    }

    public void sendEvent(AnalyticsEventTime eventTime, int eventId, AnalyticsEventTask task) {
        sent.add(task);
    }
}
