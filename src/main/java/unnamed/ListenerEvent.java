/*
 * An immutable pair of an int kind and an untyped payload, both fixed when the object is built.
 */
package unnamed;

/** An event for the analytics listeners: its kind and what it carries. */
public final class ListenerEvent {
    public final int kind;
    public final Object payload;

    public ListenerEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
