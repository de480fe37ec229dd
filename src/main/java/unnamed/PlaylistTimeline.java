/*
 * Joins the timelines of the playlist holders into one media3 timeline. The constructor reads each
 * holder's timeline once and precomputes, for each child, the first window index and first period
 * index it occupies, along with the totals and a map from uid to child. The concatenated base
 * class then maps global indices and uids to children through the lookups below. Because the
 * timelines are read only at construction, a changed entry needs a new PlaylistTimeline.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import java.util.HashMap;
import java.util.List;

/** The playlist's timeline: its entries' timelines one after the other. */
public final class PlaylistTimeline extends AbstractConcatenatedTimeline {
    public final Timeline[] childTimelines;
    private final Object[] uids;
    private final int[] firstWindowIndices;
    private final int[] firstPeriodIndices;
    private final HashMap<Object, Integer> childIndexByUid = new HashMap<>();
    private final int windowCount;
    private final int periodCount;

    public PlaylistTimeline(List holders, PlaylistShuffle shuffleOrder) {
        // The first argument is media3's isAtomic flag; false keeps the children as separate
        // entries rather than one block.
        super(false, shuffleOrder);
        int count = holders.size();
        childTimelines = new Timeline[count];
        uids = new Object[count];
        firstWindowIndices = new int[count];
        firstPeriodIndices = new int[count];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < count; i++) {
            MediaSourceHolder holder = (MediaSourceHolder) holders.get(i);
            childTimelines[i] = holder.mediaSource.timeline.timeline;
            uids[i] = holder.uid;
            // A uid that appears twice maps to its later child, because put overwrites the earlier
            // one.
            childIndexByUid.put(holder.uid, i);
            // The running totals before this child is added give its first indices. For example,
            // children with 2, 0 and 3 windows get first window indices 0, 2 and 2, and
            // windowCount becomes 5.
            firstWindowIndices[i] = windows;
            firstPeriodIndices[i] = periods;
            windows += childTimelines[i].getWindowCount();
            periods += childTimelines[i].getPeriodCount();
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    protected int getChildIndexByPeriodIndex(int periodIndex) {
        return lastAtOrBefore(firstPeriodIndices, periodIndex);
    }

    @Override
    protected int getChildIndexByWindowIndex(int windowIndex) {
        return lastAtOrBefore(firstWindowIndices, windowIndex);
    }

    @Override
    protected int getChildIndexByChildUid(Object childUid) {
        // An unknown uid gives C.INDEX_UNSET rather than a child index.
        Integer index = childIndexByUid.get(childUid);
        return index == null ? C.INDEX_UNSET : index;
    }

    @Override
    protected Timeline getTimelineByChildIndex(int childIndex) {
        return childTimelines[childIndex];
    }

    @Override
    protected int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodIndices[childIndex];
    }

    @Override
    protected int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowIndices[childIndex];
    }

    @Override
    protected Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

    /** The last child whose first index is at or before the index; children without windows are passed over. */
    private static int lastAtOrBefore(int[] firstIndices, int index) {
        // Starts at child 0, so an empty array, or an index before every first index, yields 0.
        int child = 0;
        for (int i = 0; i < firstIndices.length; i++) {
            // The scan goes over all children and keeps the last match, so among children that
            // share a first index the later one wins. With first indices 0, 2 and 2, window 2
            // resolves to child 2, which holds windows, and not to the empty child 1.
            if (firstIndices[i] <= index) {
                child = i;
            }
        }
        return child;
    }
}
