/*
 * Shares a lock with a pending value that starts as UNSET and is compared to it by identity.
 * deliver only records the given value in delivered.
 */
package unnamed;

/** A value posted from any thread and delivered on the main thread: the pending value, or UNSET. */
public class ValueHolder {
    public static final Object UNSET = new Object();

    public final Object lock = new Object();
    public Object value = UNSET;
    public Object delivered;

    public void deliver(Object value) {
        delivered = value;
    }
}
