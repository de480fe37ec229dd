/*
 * An immutable wrapper around one untyped payload.
 */
package unnamed;

/** An event delivered to a consumer. */
public final class DeliveredEvent {
    public final Object payload;

    public DeliveredEvent(Object payload) {
        this.payload = payload;
    }
}
