/*
 * Carries a format's MIME type, and adds a decoder's rendered-frame and dropped-frame counts into
 * a shared set of counters.
 */
package unnamed;

/** A media format's identity, and the counting of decoder statistics. */
public final class FormatInfo {
    public final String mimeType;

    public FormatInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    /** Adds a decoder's statistics to the counters. */
    public static void applyStats(DecoderCounterSet counters, DecoderStats stats) {
        // Both additions run under the counters' own monitor, so any block synchronized on the
        // same object sees either both updates or neither.
        synchronized (counters) {
            counters.renderedFrames += stats.renderedFrames;
            counters.droppedFrames += stats.droppedFrames;
        }
    }
}
