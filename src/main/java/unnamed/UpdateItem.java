/*
 * Wraps a single value of any type, fixed at construction, for dispatch.
 */
package unnamed;

/** An update to dispatch. */
public final class UpdateItem {
    public final Object value;

    public UpdateItem(Object value) {
        this.value = value;
    }
}
