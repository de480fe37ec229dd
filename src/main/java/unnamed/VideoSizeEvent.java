/*
 * Carries one final VideoSizeInfo reference; the constructor accepts any value, null included.
 */
package unnamed;

/** The player's listeners' event for a new video size. */
public final class VideoSizeEvent {
    public final VideoSizeInfo size;

    public VideoSizeEvent(VideoSizeInfo size) {
        this.size = size;
    }
}
