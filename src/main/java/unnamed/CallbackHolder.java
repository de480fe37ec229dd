/*
 * Wraps a client's result callback, of any type, in a final field.
 */
package unnamed;

/** Holds a client's result callback. */
public final class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
