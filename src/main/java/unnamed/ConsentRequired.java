/*
 * Stateless SegmentPool subclass: every instance equals any other, hashes to 0 and prints as
 * ConsentRequired.
 */
package unnamed;

public final class ConsentRequired extends SegmentPool {
    @Override
    public final boolean equals(Object o) {
        return o instanceof ConsentRequired;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ConsentRequired";
    }
}
