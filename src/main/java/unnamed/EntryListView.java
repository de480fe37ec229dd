/*
 * A read-only list that reads through to the map's entries, so it reflects the map without
 * copying.
 */
package unnamed;

/** The entries of an EntrySetView's map as a list, in the map's order. */
public final class EntryListView extends ImmutableList {
    private final EntrySetView set;

    public EntryListView(EntrySetView set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        return set.map.entries.get(index);
    }

    @Override
    public int size() {
        return set.size();
    }
}
