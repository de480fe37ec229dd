/*
 * Constants only: a tag built by LogFactory and a one-hour ceiling of 3600000 ms between tries.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** The check for work left unfinished: its log tag and the longest pause between tries. */
public final class UnfinishedWork {
    public static final String TAG = LogFactory.tagFor("UnfinishedWorkListener");
    public static final long MAX_DELAY_MS = TimeUnit.HOURS.toMillis(1);

    private UnfinishedWork() {
    }
}
