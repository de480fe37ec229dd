/*
 * Base for read-only sets that also offer a list view. Subclasses supply the iterator view and
 * build the list in asList, and entryList caches that list the first time it is asked for.
 */
package unnamed;

import java.util.AbstractSet;

/** A read-only set that can also be seen as a list; the list is made once. The int names the kind of set. */
public abstract class ImmutableEntrySetBase extends AbstractSet {
    private ImmutableList list;

    protected ImmutableEntrySetBase(int kind) {
    }

    public abstract ListIteratorView iteratorView();

    public abstract ImmutableList asList();

    public final ImmutableList entryList() {
        // The cache is tested for null, so a subclass whose asList returns null has it called
        // again on every request.
        if (list == null) {
            list = asList();
        }
        return list;
    }
}
