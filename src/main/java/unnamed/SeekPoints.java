/*
 * Two parallel arrays: positions[i] and offsets[i] describe the same seek point, and both are
 * stored as passed.
 */
package unnamed;

/** A FLAC seek table: the sample number of each point and its byte offset from the first frame. */
public final class SeekPoints {
    public final long[] positions;
    public final long[] offsets;

    public SeekPoints(long[] positions, long[] offsets) {
        this.positions = positions;
        this.offsets = offsets;
    }
}
