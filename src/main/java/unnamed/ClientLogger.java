/*
 * Writes each message to logcat at info level, under the tag given at construction.
 */
package unnamed;

import android.util.Log;

/** Logs a client's messages under its tag. */
public class ClientLogger {
    public final String tag;

    public ClientLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
