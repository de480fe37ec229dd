/*
 * remove is final, so no subclass can allow removal; every iterator built on this rejects it with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/** A read-only iterator: remove is not supported. The int names the kind of iterator and is not kept. */
public abstract class ListIteratorView implements Iterator {
    protected ListIteratorView(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
