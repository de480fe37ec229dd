package unnamed;

import android.util.Log;

/** Logs a client's messages under its tag. */
public class Logger3 {
    public final String tag;

    public Logger3(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
