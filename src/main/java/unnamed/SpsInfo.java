package unnamed;

/**
 * What an H.264 sequence parameter set gives a decoder configuration, under the names its readers use:
 * the two crop fields hold the luma and chroma bit depths minus 8, pixelWidthHeightRatio the colour space,
 * chromaFormat the colour range, bitDepth the colour transfer, maxNumRefFrames the reorder depth and
 * frameRate the pixel aspect ratio.
 */
public final class SpsInfo {
    public final int width;
    public final int height;
    public final int cropWidthMinus8;
    public final int cropHeightMinus8;
    public final int pixelWidthHeightRatio;
    public final int chromaFormat;
    public final int bitDepth;
    public final int maxNumRefFrames;
    public final float frameRate;
    public final int profileIdc;
    public final int constraintFlags;
    public final int levelIdc;

    public SpsInfo(int width, int height, int cropWidthMinus8, int cropHeightMinus8, int pixelWidthHeightRatio, int chromaFormat, int bitDepth, int maxNumRefFrames, float frameRate, int profileIdc, int constraintFlags, int levelIdc) {
        this.width = width;
        this.height = height;
        this.cropWidthMinus8 = cropWidthMinus8;
        this.cropHeightMinus8 = cropHeightMinus8;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.maxNumRefFrames = maxNumRefFrames;
        this.frameRate = frameRate;
        this.profileIdc = profileIdc;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
    }
}
