package unnamed;

import android.util.Log;

/** The device SDK log. */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
