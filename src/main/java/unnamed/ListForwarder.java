/*
 * Holds the ListTarget that lists are handed to, fixed by the constructor.
 */
package unnamed;

/** Hands lists on to the list that shows them. */
public final class ListForwarder {
    public final ListTarget target;

    public ListForwarder(ListTarget target) {
        this.target = target;
    }
}
