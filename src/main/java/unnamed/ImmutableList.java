/*
 * Read-only list base: every listIterator call returns a new ImmutableListIterator at the given
 * index, and subclasses supply get and size.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only list whose iterators are ListIteratorViews. */
public abstract class ImmutableList extends AbstractList {
    @Override
    public final ImmutableListIterator listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }
}
