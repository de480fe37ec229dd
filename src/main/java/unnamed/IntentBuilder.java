/*
 * Holds one ACTION_VIEW Intent, and every build passes that same held Intent to a new
 * BrowserIntent.
 */
package unnamed;

import android.content.Intent;

/** The intent of an auth tab while it is built. */
public final class IntentBuilder {
    public final Object intent = new Intent(Intent.ACTION_VIEW);

    public BrowserIntent build() {
        return new BrowserIntent((Intent) intent);
    }
}
