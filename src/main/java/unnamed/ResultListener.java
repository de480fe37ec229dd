/*
 * A callback that receives one CallbackResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(CallbackResult result);
}
