/*
 * A plain mutable record that a parser fills in from a fragment's boxes: sample defaults, per-run
 * sample counts, per-sample sync and subsample flags, encryption data and the decode time.
 */
package unnamed;

/** What a fragment's boxes say of its samples: runs, sync flags and encryption data. */
public final class FragmentState {
    public SampleDefaults defaults;
    public EncryptionBox encryptionOverride;
    public boolean[] syncFlags;
    public boolean[] subsampleFlags;
    public int[] runSampleCounts;
    public ParsableBytes encryptionData;
    public boolean hasSubsamples;
    public boolean timeValid;
    public boolean encryptionLoaded;
    public int runCount;
    public long decodeTime;
}
