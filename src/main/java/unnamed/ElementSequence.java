/*
 * A Kotlin Sequence of Objects, redeclared to return a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

/** A sequence whose elements are walked by a fresh iterator each time. */
public interface ElementSequence extends kotlin.sequences.Sequence<Object> {
    @Override
    Iterator iterator();
}
