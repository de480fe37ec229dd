/*
 * A guide event that carries the index of the turn that is now next.
 */
package unnamed;

/** The upcoming turn is now the one with this index. */
public final class NextPoint implements GuideEvent {
    public final int index;

    public NextPoint(int index) {
        this.index = index;
    }
}
