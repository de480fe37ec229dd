/*
 * Gathers a notification's fields and its list of actions, then build copies them into a
 * Notification.Builder on the given channel. The notification field supplies only the icon and the
 * time; flags collects bits through setFlag, and build reads them back as ongoing (2) and only
 * alert once (8). priority is passed in as the foreground service behaviour.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects a notification's parts and builds the platform notification. The template's icon and when are set
 * on {@link #notification} directly; flags 2 (ongoing) and 8 (only alert once) through setFlag; priority 1
 * shows a foreground service's notification at once.
 */
public final class NotificationBuilder {
    /** Texts longer than this are cut. */
    public static final int MAX_TEXT_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final List<NotificationAction> actions = new ArrayList<>();
    public CharSequence title;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String category;
    public int priority;
    public boolean showWhen = true;
    public boolean chronometer;
    public boolean ongoing;
    public int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time defaults to when the builder was made; a caller may overwrite notification.when
        // before build.
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence wrapText(CharSequence text) {
        // Null passes through unchanged; a 6000-character text is cut to its first 5120
        // characters.
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    public void setFlag(int mask) {
        // Bits only accumulate here; nothing clears them.
        flags |= mask;
    }

    public Notification build() {
        // The notification is ongoing if either the ongoing field or bit 2 of flags is set.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setUsesChronometer(chronometer)
                .setContentTitle(title)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category)
                .setOngoing(ongoing || (flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setForegroundServiceBehavior(priority);
        for (NotificationAction action : actions) {
            // An icon of 0 gives a null icon, so the action shows its title alone.
            Icon icon = action.icon != 0 ? Icon.createWithResource(context, action.icon) : null;
            builder.addAction(new Notification.Action.Builder(icon, action.title, action.intent).build());
        }
        return builder.build();
    }
}
