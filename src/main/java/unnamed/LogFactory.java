/*
 * Gives the WorkManager library's shared Logger and builds its prefixed log tags. Both are direct
 * calls into androidx.work.Logger.
 */
package unnamed;

import androidx.work.Logger;

public abstract class LogFactory {
    /** WorkManager's logger. */
    public static Logger get() {
        return Logger.get();
    }

    /** WorkManager's log tag for a name: "WM-" and the name cut to fit Android's tag length. */
    public static String tagFor(String name) {
        return Logger.tagWithPrefix(name);
    }
}
