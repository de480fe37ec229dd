/*
 * A result holder: any Throwable value counts as failure, and anything else, null included, counts
 * as success.
 */
package unnamed;

/** How a call ended: its value, or the error it failed with. */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof Throwable;
    }
}
