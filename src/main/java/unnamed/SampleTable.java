/*
 * Immutable pairing of a Track with an int array of per-sample flags; the array is stored as
 * passed.
 */
package unnamed;

/** The samples of a track's initial segment: their flags, and the track they belong to. */
public final class SampleTable {
    public final Track track;
    public final int[] flags;

    public SampleTable(Track track, int[] flags) {
        this.track = track;
        this.flags = flags;
    }
}
