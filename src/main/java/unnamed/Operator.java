/*
 * The contract of a media source in a tree of sources: prepare starts it and reports each timeline
 * to the caller, and the sink links it to a consumer.
 */
package unnamed;

import androidx.media3.common.Timeline;

/** A media source: its first timeline, its item, whether it is one window, and its timelines once prepared. */
public interface Operator {
    Timeline getSource();

    TimelineConsumer getSink();

    boolean isActive();

    void setTarget(TimelineConsumer item);

    /** Starts the source; it tells the caller each timeline it has. */
    void prepare(OperatorCaller caller, RequestConnector connector);
}
