/*
 * Carries only the turn's index as a guide event and adds no behaviour of its own.
 */
package unnamed;

/** The turn with this index is near: announce it. */
public final class TurnEvent implements GuideEvent {
    public final int index;

    public TurnEvent(int index) {
        this.index = index;
    }
}
