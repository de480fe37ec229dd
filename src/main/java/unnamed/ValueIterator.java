/*
 * Wraps an iterator of map entries and yields each entry's value; an element that is not a
 * Map.Entry throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator
extends TransformingIterator {
    public ValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry)entry).getValue();
    }
}
