/*
 * A one-method callback that receives an operation's result as Object.
 */
package unnamed;

/** Told that an operation succeeded. */
public interface AsyncCallback {
    void onResult(Object data);
}
