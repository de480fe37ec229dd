/*
 * A callback for an activity's result code and the intent that activity returned.
 */
package unnamed;

import android.content.Intent;

/** Gets the result of an activity started for one. */
public interface OnResultListener {
    void onResult(int resultCode, Intent data);
}
