/*
 * Holds only a log tag string; no tracking code lives here.
 */
package unnamed;

public abstract class BatteryLevelTracker {
    public static final String TAG = "WM-BatteryNotLowTracker";
}
