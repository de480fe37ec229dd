/*
 * Carries a video's colour metadata in public final fields that the constructor sets once. The
 * hdrStaticInfo array is stored as passed, not copied, so later changes to it show here.
 */
package unnamed;

/** A video's colour space, range and transfer, HDR data and bit depths. */
public final class ColorDescription {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;
    public final int lumaBitDepth;
    public final int chromaBitDepth;

    public ColorDescription(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo, int lumaBitDepth, int chromaBitDepth) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
        this.lumaBitDepth = lumaBitDepth;
        this.chromaBitDepth = chromaBitDepth;
    }
}
