/*
 * Pairs a track's file path with its tempo; bpm is a double, so fractional tempos are kept.
 */
package unnamed;

/** A music track and its tempo in beats per minute. */
public final class TrackEntry {
    public final double bpm;
    public final String path;

    public TrackEntry(double bpm, String path) {
        this.bpm = bpm;
        this.path = path;
    }
}
