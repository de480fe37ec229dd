/*
 * A mutable, non-final field that stays null until something assigns a PowerManager.WakeLock.
 */
package unnamed;

import android.os.PowerManager;

/** The wake lock a player holds while playing. */
public final class WakeLockController {
    public PowerManager.WakeLock wakeLock;
}
