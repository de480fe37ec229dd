/*
 * State kept for each playlist entry. uid is a fresh Object, so no two holders share one.
 * firstWindowIndex starts at 0, removed starts false, and activePeriodIds starts empty.
 */
package unnamed;

import java.util.ArrayList;

/** A playlist entry: its media source, its uid and where its windows start in the playlist. */
public final class MediaSourceHolder {
    public final ChildMediaSource mediaSource;
    public final Object uid = new Object();
    public final ArrayList<Object> activePeriodIds = new ArrayList<>();
    public int firstWindowIndex;
    public boolean removed;

    public MediaSourceHolder(ChildMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
