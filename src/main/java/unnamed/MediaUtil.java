/*
 * Provides argument checks and H.264 SPS parsing for the media readers. Parsing is done by
 * Media3's NalUnitUtil, and the results are copied into SpsInfo.
 */
package unnamed;

import androidx.media3.container.NalUnitUtil;

/** H.264 parameter sets and argument checks of the media readers. */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static void checkArgument(boolean condition) {
        ArgumentChecks.require(condition);
    }

    /** Parses the SPS between offset (just after the start code) and limit; see SpsInfo for the fields. */
    public static SpsInfo parseSps(byte[] nalUnit, int offset, int limit) {
        // nalUnit may still contain emulation-prevention bytes, because NalUnitUtil takes escaped
        // SPS data and removes them itself.
        NalUnitUtil.SpsData sps = NalUnitUtil.parseSpsNalUnit(nalUnit, offset, limit);
        // The fields are passed in SpsInfo's constructor order. Reordering them would silently
        // swap values such as width and height, or the two bit depths.
        return new SpsInfo(sps.width, sps.height, sps.bitDepthLumaMinus8, sps.bitDepthChromaMinus8, sps.colorSpace, sps.colorRange, sps.colorTransfer, sps.maxNumReorderFrames, sps.pixelWidthHeightRatio, sps.profileIdc, sps.constraintsFlagsAndReservedZero2Bits, sps.levelIdc);
    }
}
