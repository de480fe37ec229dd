/*
 * Starts intents for a result from one fixed activity under one fixed request code, so the result
 * comes back to that activity's onActivityResult with the same code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Starts an intent for a result in an activity, under a request code. */
public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;

    public ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
