/*
 * Holds the values read from an H.265 sequence parameter set as one immutable record. The
 * constructor only copies each argument into its public final field, so a reader always sees
 * exactly the values it was built with and nothing is derived or checked here.
 */
package unnamed;

/**
 * An H.265 sequence parameter set: the cropped and the decoded picture size, colour, bit depths, pixel
 * aspect ratio, reorder depth and layer count.
 */
public final class SpsData {
    public final ProfileLevel profile;
    public final int width;
    public final int height;
    public final int decodedWidth;
    public final int decodedHeight;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * Both bit depths are kept minus 8, so a stream with 10-bit samples holds 2 in each field.
     */
    public final int bitDepthLumaMinus8;
    public final int bitDepthChromaMinus8;
    public final float pixelRatio;
    public final int reorderDepth;
    /**
     * Kept minus one, so a stream with a single layer holds 0.
     */
    public final int layerCountMinusOne;

    public SpsData(ProfileLevel profile, int width, int height, int decodedWidth, int decodedHeight, int colorSpace, int colorRange, int colorTransfer, int bitDepthLumaMinus8, int bitDepthChromaMinus8, float pixelRatio, int reorderDepth, int layerCountMinusOne) {
        this.profile = profile;
        this.width = width;
        this.height = height;
        this.decodedWidth = decodedWidth;
        this.decodedHeight = decodedHeight;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.bitDepthLumaMinus8 = bitDepthLumaMinus8;
        this.bitDepthChromaMinus8 = bitDepthChromaMinus8;
        this.pixelRatio = pixelRatio;
        this.reorderDepth = reorderDepth;
        this.layerCountMinusOne = layerCountMinusOne;
    }
}
