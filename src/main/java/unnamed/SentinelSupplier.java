/*
 * A ValueSupplier whose get always throws IllegalStateException; the kind given at construction is
 * only stored.
 */
package unnamed;

/** Stands in for a supplier that is used up; asking it for a value is a mistake. The int names its kind. */
public final class SentinelSupplier implements ValueSupplier {
    public final int kind;

    public SentinelSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
