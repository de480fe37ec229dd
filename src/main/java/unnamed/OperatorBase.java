/*
 * A base for sources built from child sources. prepare only calls setup, where a subclass attaches
 * its children. Each child's timelines come back through attachChild's callback to
 * onDelegateEvent, tagged with that child's id. The transform methods map a child's keys, times
 * and window indexes into this source's terms.
 */
package unnamed;

import androidx.media3.common.Timeline;

/**
 * A source made of child sources: it prepares them with its own transfer listener and hears their timelines,
 * and maps their period ids, times and window indexes to its own.
 */
public abstract class OperatorBase implements Operator {
    /**
     * attachChild passes this field to each child, so it has to be set before any child is
     * attached.
     */
    public RequestConnector connector;
    public Object stateHandle;

    public abstract void setup(RequestConnector connector);

    public abstract TimelineKey transformWithState(Object childId, TimelineKey childKey);

    public abstract long transformLong(long childTime, Object childId);

    public abstract int transformInt(int childWindowIndex, Object childId);

    public abstract void onDelegateEvent(Object childId, Operator child, Timeline timeline);

    @Override
    public void prepare(OperatorCaller caller, RequestConnector connector) {
        setup(connector);
    }

    /** Prepares a child; its timelines come to onDelegateEvent with its id. */
    public final void attachChild(Object childId, Operator child) {
        child.prepare((source, timeline) -> onDelegateEvent(childId, source, timeline), connector);
    }
}
