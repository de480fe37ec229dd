/*
 * A callback that receives the failure, as an untyped object, when clearing fails.
 */
package unnamed;

/** Told that clearing the stored credentials failed. */
public interface ClearStateCallback {
    void onClearError(Object failure);
}
