/*
 * Keeps the PlaybackErrorHandler given at construction in a final field for callers to use.
 */
package unnamed;

/** Passes a watchdog's failures on to the player. */
public final class ErrorForwarder {
    public final PlaybackErrorHandler target;

    public ErrorForwarder(PlaybackErrorHandler target) {
        this.target = target;
    }
}
