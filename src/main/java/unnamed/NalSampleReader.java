/*
 * Per-track state that a video reader updates as NAL units arrive. outputSample commits one
 * picture to the TrackSink, using the positions and flags recorded here.
 */
package unnamed;

/** Where the current NAL unit and picture began, and whether they are key frames, for one video track. */
public final class NalSampleReader {
    public final TrackSink output;
    public boolean awaitingFirstSlice;
    public boolean firstSlice;
    public boolean firstPrefixNal;
    public boolean readingSample;
    public boolean readingPrefix;
    public boolean keyframe;
    public boolean sampleKeyframe;
    public int bytesRead;
    public long nalTimeUs;
    public long nalPosition;
    public long samplePosition;
    public long sampleTimeUs;

    public NalSampleReader(TrackSink output) {
        this.output = output;
    }

    /** Ends the picture that runs from samplePosition to the current unit, offset bytes before the last byte written; one without a time is dropped. */
    public void outputSample(int offset) {
        if (sampleTimeUs == -9223372036854775807L) {
            return;
        }
        // The size is the number of bytes from the picture's start to the current unit's start.
        // For example, samplePosition 1000 and nalPosition 1800 give an 800-byte sample. The flag
        // is 1 when sampleKeyframe is true and 0 otherwise.
        output.commitSample(sampleTimeUs, sampleKeyframe ? 1 : 0, (int) (nalPosition - samplePosition), offset, null);
    }
}
