/*
 * Calls the three-argument Service.startForeground, which takes a foreground service type. The two
 * methods have the same body and differ only in name, so callers choose one by SDK level.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

/** Enters the foreground with typed services, on the SDK levels that have the types (29 and 34). */
public abstract class ForegroundCompat {
    public static void startForegroundApi34(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    public static void startForegroundApi29(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }
}
