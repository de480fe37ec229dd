/*
 * An abstract class whose only member is a tag string constant.
 */
package unnamed;

public abstract class StorageTracker {
    public static final String TAG = "WM-StorageNotLowTracker";
}
