package unnamed;

import androidx.work.Logger;

public abstract class LogFactory {
    /** WorkManager's logger. */
    public static Logger get() {
        return Logger.get();
    }
}
