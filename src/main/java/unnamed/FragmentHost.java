/*
 * Holds a fragment's view fields; requireView returns the created view and throws
 * IllegalStateException while that view is null, whatever pendingView holds.
 */
package unnamed;

import android.view.View;

/** A fragment's views: one awaiting creation, and the created one. */
public final class FragmentHost {
    public View pendingView;
    public View view;

    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
