/*
 * Defines how a reader feeds one track: a format, then sample bytes from a buffer or an input,
 * then a commit that marks each sample's time and boundaries. setFormat and sampleData only
 * forward, the latter to writeData with part 0 and its arguments reordered.
 */
package unnamed;

/** Where a media reader writes one track: its format, sample bytes and sample boundaries. */
public interface TrackSink {
    void format(TrackFormat format);

    default void setFormat(TrackFormat format) {
        format(format);
    }

    /** Takes length bytes from data's position and moves the position past them. */
    void writeData(ParsableBuffer data, int length, int part);

    default void sampleData(int length, ParsableBuffer data) {
        writeData(data, length, 0);
    }

    /** Takes up to length bytes from the input; -1 when the input is exhausted and allowEnd is set. */
    int writeSampleData(ExtractorInput input, int length, boolean allowEnd);

    /** Ends a sample of size bytes that ended offset bytes before the last byte written. */
    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
