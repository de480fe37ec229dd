/*
 * Adapts the Kotlin Sequence held in a SwitchableIterable's source to a Java Iterator by
 * delegating to that sequence's iterator.
 */
package unnamed;

import java.util.Iterator;

/** Walks the sequence a SwitchableIterable of kind 1 holds. */
public final class SequenceIterator implements Iterator {
    private final Iterator elements;

    public SequenceIterator(SwitchableIterable iterable) {
        // The cast throws ClassCastException when source is not a Sequence, and the sequence is
        // iterated once, from construction.
        this.elements = ((kotlin.sequences.Sequence<?>) iterable.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
