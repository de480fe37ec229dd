/*
 * Config changes get their own detach and reattach calls, apart from the full attach and detach.
 */
package unnamed;

/** A plugin that follows the activity it is attached to. */
public interface ActivityListener {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}
