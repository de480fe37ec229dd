/*
 * Stores a track's format from one of two sources. Explicit audio values leave the reorder depth
 * unknown, and a FormatBuilder leaves the sample rate and channel count unknown. -1 marks each
 * unknown number.
 */
package unnamed;

/**
 * A media track's format as a reader found it: its sample MIME type, codecs, sample rate, channel count and
 * reorder depth (-1 where unknown).
 */
public final class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int sampleRate;
    public final int channelCount;
    public final int reorderDepth;

    public TrackFormat(String sampleMimeType, String codecs, int sampleRate, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.reorderDepth = -1;
    }

    public TrackFormat(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.sampleRate = -1;
        this.channelCount = -1;
        this.reorderDepth = builder.reorderDepth;
    }

    @Override
    public String toString() {
        // Prints channelCount before sampleRate; for example, ("audio/raw", null, 48000, 2) prints
        // Format(audio/raw, null, [2, 48000]).
        return "Format(" + sampleMimeType + ", " + codecs + ", [" + channelCount + ", " + sampleRate + "])";
    }
}
