/*
 * A plain mutable holder for a dismiss listener, its dialog and a view-expected flag.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog fragment's dismissal: its listener and dialog, and whether its view is still expected. */
public final class DismissListenerTask {
    public DialogInterface.OnDismissListener listener;
    public DialogInterface dialog;
    public boolean expectsView;
}
