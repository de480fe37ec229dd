/*
 * Picks a track for a cadence, together with a speed factor that moves the track's nearest tempo
 * onto the cadence. select keeps the current track while it fits and otherwise scans all entries.
 * It clamps the rate and stores both the track and the rate in current and currentRate. It returns
 * null when neither has changed noticeably.
 */
package unnamed;

import java.util.List;

/**
 * Chooses music for a cadence. A track's tempo is its bpm, or half or double that, whichever is nearest the
 * cadence; it fits when that is within FIT of the cadence. The playing track stays while it fits, and its
 * speed follows the cadence; a plan step (fromStep) always takes the best track.
 */
public final class CadenceSelector {
    public static final double FIT = 0.08;
    /** How far the speed may move from the recorded tempo. */
    public static final double MIN_RATE = 0.85;
    public static final double MAX_RATE = 1.15;

    public final List entries;
    public TrackEntry current;
    public double currentRate;

    public CadenceSelector(List entries) {
        this.entries = entries;
    }

    /** The new choice for the cadence, or null when nothing changes. */
    public CadenceSelection select(int cadence, boolean fromStep) {
        // No entries, or a cadence of zero or less, gives null; this guard also keeps mismatch
        // from dividing by 0.
        if (entries.isEmpty() || cadence <= 0) {
            return null;
        }
        TrackEntry choice = fromStep ? null : current;
        // The scan keeps the first entry with the smallest mismatch, because only a strictly
        // smaller mismatch replaces the choice.
        if (choice == null || mismatch(choice, cadence) > FIT) {
            for (Object entry : entries) {
                if (choice == null || mismatch((TrackEntry) entry, cadence) < mismatch(choice, cadence)) {
                    choice = (TrackEntry) entry;
                }
            }
        }
        // For cadence 170, a 90 bpm track has tempo 180 and rate 170/180 ≈ 0.944. A 120 bpm track
        // gives 170/120 ≈ 1.42, which is clamped to 1.15.
        double rate = Math.max(MIN_RATE, Math.min(MAX_RATE, cadence / tempo(choice, cadence)));
        // On the same track, a rate change under 0.01 returns null, so small cadence jitter leaves
        // the playback speed alone.
        if (choice == current && Math.abs(rate - currentRate) < 0.01) {
            return null;
        }
        current = choice;
        currentRate = rate;
        return new CadenceSelection(choice, rate);
    }

    /** The track's beat nearest the cadence: its bpm, half or double. */
    public static double tempo(TrackEntry entry, int cadence) {
        double best = entry.bpm;
        // A tie keeps bpm, and then half; double wins only when it is strictly nearer.
        for (double candidate : new double[] {entry.bpm / 2, entry.bpm * 2}) {
            if (Math.abs(candidate - cadence) < Math.abs(best - cadence)) {
                best = candidate;
            }
        }
        return best;
    }

    public static double mismatch(TrackEntry entry, int cadence) {
        return Math.abs(tempo(entry, cadence) - cadence) / cadence;
    }
}
