/*
 * Carries a success flag and an untyped value to a result listener.
 */
package unnamed;

/** The outcome handed to a result listener. */
public final class CallbackResult {
    public final boolean success;
    public final Object value;

    public CallbackResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
