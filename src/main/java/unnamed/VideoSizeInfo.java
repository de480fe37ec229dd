/*
 * Width and height are final ints set once; the constructor accepts any values, including zero or
 * negative ones.
 */
package unnamed;

/** A video's size in pixels. */
public final class VideoSizeInfo {
    public final int width;
    public final int height;

    public VideoSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
