/*
 * Turns a time into a byte position through the seek table held in the stream metadata. The time
 * is converted to a sample number, and the sample picks a seek point. That point's offset is then
 * added to the position of the first frame.
 */
package unnamed;

/** Seeks by a FLAC stream's seek table (kind 1): a time goes to the last seek point at or before its sample. */
public final class SeekIndexImpl implements SeekIndex {
    public final int kind;
    public final long firstFrameOffset;
    public final StreamMetadata metadata;

    public SeekIndexImpl(int kind, long firstFrameOffset, StreamMetadata metadata) {
        this.kind = kind;
        this.firstFrameOffset = firstFrameOffset;
        this.metadata = metadata;
    }

    @Override
    public long getPosition(long timeUs) {
        SeekPoints table = metadata.seekTable;
        // The time is converted to a sample number, truncated: for example, 1,500,000 us at 44,100
        // Hz gives sample 66,150.
        long sample = timeUs * metadata.sampleRate / 1_000_000L;
        // The offsets are relative to the first frame, so the stream position of that frame is
        // added.
        return firstFrameOffset + table.offsets[ValueTypes.floorIndex(table.positions, sample, true)];
    }
}
