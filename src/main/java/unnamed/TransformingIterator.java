/*
 * Wraps an iterator and applies transform to each element as next returns it. hasNext and remove
 * go straight to the backing iterator, and all three are final, so subclasses supply only
 * transform.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over another's elements, each transformed; removing removes from the other. */
public abstract class TransformingIterator implements Iterator {
    public final Iterator backing;

    protected TransformingIterator(Iterator backing) {
        this.backing = backing;
    }

    public abstract Object transform(Object element);

    @Override
    public final boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public final Object next() {
        // Transforms lazily, once per call, and an exception from backing.next, such as
        // NoSuchElementException at the end, passes through unchanged.
        return transform(backing.next());
    }

    @Override
    public final void remove() {
        backing.remove();
    }
}
