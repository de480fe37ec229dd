/*
 * Mutable rendered and dropped frame counts that a player updates in place.
 */
package unnamed;

/** A player's video decoder counters; guarded by their own monitor. */
public final class DecoderCounterSet {
    public int renderedFrames;
    public int droppedFrames;
}
