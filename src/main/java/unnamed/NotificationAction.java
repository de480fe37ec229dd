/*
 * An immutable description of one notification button; NotificationBuilder.build turns each one
 * into a platform action, with an icon only when icon is nonzero.
 */
package unnamed;

import android.app.PendingIntent;

/** A notification's button: icon (0 for none), label and what it starts. */
public final class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
