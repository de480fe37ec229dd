/*
 * A checked exception whose message gives the stall time and reason: reason 4 after 10000 ms reads
 * "Player stuck for 10000 ms, reason 4".
 */
package unnamed;

/** Playback was stuck for the timeout; the reason says how (4: suppressed too long). */
public final class PlaybackStallException extends Exception {
    public final int reason;
    public final int timeoutMs;

    public PlaybackStallException(int reason, int timeoutMs) {
        super("Player stuck for " + timeoutMs + " ms, reason " + reason);
        this.reason = reason;
        this.timeoutMs = timeoutMs;
    }
}
