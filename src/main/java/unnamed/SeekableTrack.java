/*
 * Seeker whose read() never consumes input and reports a pending seek position once, as
 * -(endPosition + 2), returning -1 on later calls. startSeek takes that position from the seek
 * table's positions at the floor index for the target, and createIndex needs a known
 * startPosition.
 */
package unnamed;

public final class SeekableTrack implements StreamSeeker {
    public long startPosition;
    public long endPosition;
    public Object source;
    public Object seekTable;

    public SeekableTrack(int length, long start) {
        Checks.checkState((StreamMetadata) this.source == null);
        this.startPosition = start;
        // endPosition starts one length past start, so length 100 at start 500 gives 600.
        this.endPosition = start + length;
    }

    @Override
    public SeekIndex createIndex() {
        boolean ok = this.startPosition != -1L;
        Checks.checkState(ok);
        StreamMetadata sliceFormat = (StreamMetadata) this.source;

        return new SeekIndexImpl(1, this.startPosition, sliceFormat);
    }

    @Override
    public void startSeek(long target) {
        long[] positions = (long[]) ((SeekPoints) this.seekTable).positions;
        this.endPosition = positions[ValueTypes.floorIndex(positions, target, true)];
    }

    @Override
    public long read(ExtractorInput input) {
        long end = this.endPosition;
        if (end >= 0) {
            this.endPosition = -1;
            // Clearing to -1 makes the report one-shot; the offset of 2 keeps every result at or
            // below -2, so end 0 returns -2 and never collides with -1.
            return -(end + 2);
        } else {
            return -1;
        }
    }

    public SeekableTrack(StreamMetadata source, SeekPoints seekTable, long startPosition, long endPosition) {
        this.source = source;
        this.seekTable = seekTable;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public SeekableTrack() {
    }
}
