/**
 * Stand-in for AppCompat's SearchView: the suggestion list's click listener launches a suggestion by position
 * through {@code launchSuggestion(int)}, which the published class keeps to itself. This one records the launched position.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public int launchedSuggestion = -1;

    public SearchView(Context context) {
        super(context);
    }

    /** Launches the suggestion at the position. */
    public boolean launchSuggestion(int position) {
        launchedSuggestion = position;
        // Always true; AppCompat returns false when its cursor lacks that position.
        return true;
    }
}
