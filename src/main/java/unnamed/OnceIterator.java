/*
 * Iterator over exactly one value: next returns it and replaces it with a shared sentinel, after
 * which hasNext is false and next reports no such element.
 */
package unnamed;

public final class OnceIterator
extends ListIteratorView {
    public static final Object END_SENTINEL = new Object();
    public Object value;

    /**
     * Passing END_SENTINEL here gives an empty iterator.
     */
    public OnceIterator(Object value) {
        super(3);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return this.value != END_SENTINEL;
    }

    @Override
    public final Object next() {
        Object current = this.value;
        Object sentinel = END_SENTINEL;
        if (current != sentinel) {
            this.value = sentinel;
            return current;
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
