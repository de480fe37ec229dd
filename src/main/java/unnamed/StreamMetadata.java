package unnamed;

/** A FLAC stream's sample rate and seek table. */
public final class StreamMetadata {
    public final int sampleRate;
    public final SeekPoints seekTable;

    public StreamMetadata(int sampleRate, SeekPoints seekTable) {
        this.sampleRate = sampleRate;
        this.seekTable = seekTable;
    }
}
