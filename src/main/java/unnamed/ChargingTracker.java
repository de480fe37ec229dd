/*
 * Holds the log tag used for battery charging tracking messages.
 */
package unnamed;

public abstract class ChargingTracker {
    public static final String TAG = "WM-BatteryChrgTracker";
}
