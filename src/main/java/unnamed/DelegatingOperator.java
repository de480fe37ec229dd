/*
 * Operator adapter that forwards source, sink, activity and target to a wrapped operator, and
 * passes longs, ints and timeline keys through unchanged. setup stores the connector, gives the
 * state handle a null initial value, then calls reset, which attaches the delegate as a child.
 * Each event from the delegate reaches the subclass through onDelegateValue.
 */
package unnamed;

import androidx.media3.common.Timeline;

public abstract class DelegatingOperator extends OperatorBase {
    public final Operator delegate;

    public DelegatingOperator(Operator parent) {
        this.delegate = parent;
    }

    @Override
    public final Timeline getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final TimelineConsumer getSink() {
        return this.delegate.getSink();
    }

    public void reset() {
        attachDelegate();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void setup(RequestConnector requestConnector) {
        // reset runs last, so the connector and the state handle are already assigned when
        // attachDelegate runs.
        this.connector = requestConnector;
        this.stateHandle = ValueTypes.create(null);
        reset();
    }

    @Override
    public void setTarget(TimelineConsumer timelineConsumer) {
        this.delegate.setTarget(timelineConsumer);
    }

    @Override
    public final TimelineKey transformWithState(Object v, TimelineKey timeline) {
        return transform(timeline);
    }

    public TimelineKey transform(TimelineKey timeline) {
        return timeline;
    }

    @Override
    public final long transformLong(long j, Object v) {
        return j;
    }

    @Override
    public final int transformInt(int i, Object v) {
        return i;
    }

    @Override
    public final void onDelegateEvent(Object v, Operator parent, Timeline timeline) {
        onDelegateValue(timeline);
    }

    public final void attachDelegate() {
        attachChild(null, this.delegate);
    }

    public abstract void onDelegateValue(Timeline timeline);
}
