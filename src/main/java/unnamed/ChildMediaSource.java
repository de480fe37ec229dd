/*
 * Serves one fixed timeline to the callers that prepare it. prepareSource records the caller in
 * both lists and reports the timeline at once. disable drops the caller from enabledCallers only,
 * and releaseSource drops it from both. Released periods are only recorded, and this class only
 * ever removes listeners from the two dispatchers.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import java.util.ArrayList;

/**
 * A playlist entry's media source over a timeline it is given. Callers that prepare it learn the timeline at once;
 * disabled callers are kept but not told, released ones are dropped.
 */
public final class ChildMediaSource {
    public final ForwardingTimeline timeline;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final EventDispatcher drmEventDispatcher = new EventDispatcher();
    public final ArrayList<SourceCaller> enabledCallers = new ArrayList<>();
    public final ArrayList<SourceCaller> callers = new ArrayList<>();
    public final ArrayList<Period> releasedPeriods = new ArrayList<>();

    public ChildMediaSource(Timeline timeline) {
        // The given timeline is wrapped in an anonymous ForwardingTimeline subclass, and the same
        // wrapper goes to every caller.
        this.timeline = new ForwardingTimeline(timeline) {
        };
    }

    public void prepareSource(SourceCaller caller, TransferListener transferListener, PlayerId playerId) {
        // A caller prepared twice is added twice. ArrayList.remove takes out one copy per call, so
        // that caller needs two releases.
        callers.add(caller);
        enabledCallers.add(caller);
        caller.onSourceInfoRefreshed(this, timeline);
    }

    public void disable(SourceCaller caller) {
        enabledCallers.remove(caller);
    }

    public void releaseSource(SourceCaller caller) {
        enabledCallers.remove(caller);
        callers.remove(caller);
    }

    public void releasePeriod(Period period) {
        releasedPeriods.add(period);
    }

    public void removeEventListener(ForwardingEventListener listener) {
        eventDispatcher.remove(listener);
    }

    public void removeDrmEventListener(ForwardingEventListener listener) {
        drmEventDispatcher.remove(listener);
    }
}
