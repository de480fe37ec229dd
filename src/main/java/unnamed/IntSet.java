/*
 * A Set<Integer> over a LinkedHashSet: duplicates are dropped and iteration follows
 * first-insertion order.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set of ints. */
public final class IntSet extends AbstractSet<Integer> {
    public final Set<Integer> values = new LinkedHashSet<>();

    /**
     * Only this overload adds. Set.add(Integer) is left to AbstractSet, which throws
     * UnsupportedOperationException.
     */
    public void add(int value) {
        values.add(value);
    }

    @Override
    public Iterator<Integer> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
