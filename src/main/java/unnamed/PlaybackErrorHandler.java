/*
 * A callback that receives a PlaybackFailure with its type and error code.
 */
package unnamed;

/** Takes a player's failure. */
public interface PlaybackErrorHandler {
    void handleError(PlaybackFailure failure);
}
