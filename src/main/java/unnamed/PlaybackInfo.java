package unnamed;

/** A player's current playback facts that its watchdogs read. */
public final class PlaybackInfo {
    /** Why playback is suppressed while it should play: 0 none, 1 transient audio focus loss, others count. */
    public int suppressionReason;
}
