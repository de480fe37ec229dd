/*
 * Holds one Intent, set once at construction.
 */
package unnamed;

import android.content.Intent;

/** A built auth tab intent. */
public final class BrowserIntent {
    public final Intent intent;

    public BrowserIntent(Intent intent) {
        this.intent = intent;
    }
}
