/*
 * Pairs the track to play with its speed factor, as CadenceSelector.select returns it.
 */
package unnamed;

/** A track to play and the speed to play it at, so that its beat follows the cadence. */
public final class CadenceSelection {
    public final TrackEntry entry;
    public final double rate;

    public CadenceSelection(TrackEntry entry, double rate) {
        this.entry = entry;
        this.rate = rate;
    }
}
