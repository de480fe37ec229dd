/*
 * Wraps the platform NotificationManager, fetched from the context once; notify posts the
 * notification under the given id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts notifications through the platform's notification manager. */
public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        notificationManager = context.getSystemService(NotificationManager.class);
    }

    /**
     * Posting again with the same id replaces the notification already shown.
     */
    public void notify(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }
}
