/*
 * Cannot be instantiated; its one static method always throws NoSuchElementException and never
 * returns.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Failures of iterators. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
