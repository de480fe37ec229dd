/*
 * Presents a map's entries as an immutable set. Membership is answered by looking up the key in
 * the map and comparing values, while iteration, size and the hash come from the map's entry list,
 * entries and entry set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableEntrySetBase {
    public final ImmutableMapBase map;

    public EntrySetView(ImmutableMapBase map) {
        super(1);
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // An absent key and a key mapped to null both give a null value here, so such entries are
        // never contained.
        Object value = this.map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(this.map.entrySet());
    }

    @Override
    public final Iterator iterator() {
        ImmutableList entryList = entryList();
        entryList.getClass();
        return entryList.listIterator(0);
    }

    @Override
    public final ListIteratorView iteratorView() {
        ImmutableList entryList = entryList();
        entryList.getClass();
        return entryList.listIterator(0);
    }

    @Override
    public final ImmutableList asList() {
        return new EntryListView(this);
    }

    @Override
    public final int size() {
        return this.map.entries.size();
    }
}
