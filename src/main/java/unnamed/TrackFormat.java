package unnamed;

/** A media track's format as a reader found it: its sample MIME type, codecs, sample rate and channel count. */
public final class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int sampleRate;
    public final int channelCount;

    public TrackFormat(String sampleMimeType, String codecs, int sampleRate, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }

    @Override
    public String toString() {
        return "Format(" + sampleMimeType + ", " + codecs + ", [" + channelCount + ", " + sampleRate + "])";
    }
}
