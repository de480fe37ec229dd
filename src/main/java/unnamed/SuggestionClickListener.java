/*
 * Click listener for a SearchView's suggestion list; tapping a row launches the suggestion at that
 * row's position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SuggestionClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        searchView.launchSuggestion(i);
    }
}
