/*
 * An immutable pair of rendered and dropped frame counts, set once in the constructor.
 */
package unnamed;

/** A video decoder's frame counts. */
public final class DecoderStats {
    public final int renderedFrames;
    public final int droppedFrames;

    public DecoderStats(int renderedFrames, int droppedFrames) {
        this.renderedFrames = renderedFrames;
        this.droppedFrames = droppedFrames;
    }
}
