/*
 * A list iterator over any List that keeps only a cursor and reads through get. position is the
 * index next will return, and previous returns the element at position minus one. set and add
 * throw here, and remove throws through ListIteratorView, so the list is never changed through it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a list in both directions without changing it. */
public final class ImmutableListIterator extends ListIteratorView implements ListIterator {
    private final List list;
    private int position;

    public ImmutableListIterator(List list, int position) {
        super(2);
        this.list = list;
        // The start index is not range-checked; a start past size makes hasNext false, and
        // previous then fails inside list.get.
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: at position 0 on [a, b], next returns a and leaves position 1, so a following
        // previous returns a again.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object value) {
        throw new UnsupportedOperationException();
    }
}
