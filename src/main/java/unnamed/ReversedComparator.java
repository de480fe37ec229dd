/*
 * A comparator that inverts another one's order.
 */
package unnamed;

/** Orders the other way round from the comparator it is given. */
public final class ReversedComparator extends ComparatorBase {
    public final ComparatorBase forward;

    public ReversedComparator(ComparatorBase forward) {
        this.forward = forward;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        // Swapping the arguments flips the sign of every result; for example, if forward says 1 is
        // before 2, this says 2 is before 1.
        return forward.compare(second, first);
    }

    @Override
    public ComparatorBase reverse() {
        // Reversing again gives back the original comparator rather than wrapping it a second
        // time.
        return forward;
    }
}
