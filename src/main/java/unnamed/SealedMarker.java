/*
 * Stateless class whose loading runs HashUtils.collect and two ValueTypes.register calls; equals
 * is true for the same reference and false for other types.
 */
package unnamed;

public final class SealedMarker {

    public SealedMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealedMarker)) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    static {
        HashUtils.collect(0, 1, 2, 3, 4);
        ValueTypes.register(5);
        ValueTypes.register(6);
    }
}
