/*
 * Callback with two outcomes: a path on success, or a code and a message on failure.
 */
package unnamed;

/** Told whether a file was saved: its path, or an error code and message. */
public interface SaveResultListener {
    void onSaved(String path);

    void onError(String code, String message);
}
