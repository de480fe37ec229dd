/*
 * Wraps media3's NalUnitUtil for finding and unescaping NAL units, and adds an H.265 SPS parser.
 * parseSps takes most fields from NalUnitUtil and then reads the start of the SPS again itself to
 * get the coded picture size. It combines both results into SpsData with a ProfileLevel.
 */
package unnamed;

import androidx.media3.container.NalUnitUtil;
import androidx.media3.container.ParsableNalUnitBitArray;

/** NAL unit search, unescaping and H.265 parameter sets. */
public final class Codecs {
    private Codecs() {
    }

    public static void checkState(boolean condition) {
        Checks.checkState(condition);
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        NalUnitUtil.clearPrefixFlags(prefixFlags);
    }

    /** The offset of the next 00 00 01 start code in data[start, end), or end; prefixFlags carry a split code across calls. */
    public static int findNalUnit(byte[] data, int start, int end, boolean[] prefixFlags) {
        return NalUnitUtil.findNalUnit(data, start, end, prefixFlags);
    }

    /** Removes the emulation prevention bytes (00 00 03) from the first length bytes in place; returns the new length. */
    public static int unescape(int length, byte[] data) {
        return NalUnitUtil.unescapeStream(data, length);
    }

    /** Parses the H.265 SPS whose NAL header starts at offset. The SPS of a base layer has one layer; vps is not read. */
    public static SpsData parseSps(byte[] data, int offset, int limit, Object vps) {
        NalUnitUtil.H265SpsData sps = NalUnitUtil.parseH265SpsNalUnit(data, offset, limit);
        // The picture size before the conformance window crops it.
        ParsableNalUnitBitArray bits = new ParsableNalUnitBitArray(data, offset + 2, limit);
        // Skips the 4-bit parameter set id.
        bits.skipBits(4);
        int maxSubLayersMinus1 = bits.readBits(3);
        // Skips the temporal nesting flag and the 96-bit general profile, tier and level block.
        bits.skipBits(1 + 96);
        int subLayerBits = 0;
        // Each sub-layer has a profile flag, which adds 88 bits, and a level flag, which adds 8.
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            subLayerBits += bits.readBit() ? 88 : 0;
            subLayerBits += bits.readBit() ? 8 : 0;
        }
        // With sub-layers present, 2-bit reserved fields pad the flags to eight entries. For
        // maxSubLayersMinus1 = 2, with one sub-layer carrying both flags, this skips 2 * 6 + 96 =
        // 108 bits.
        bits.skipBits((maxSubLayersMinus1 > 0 ? 2 * (8 - maxSubLayersMinus1) : 0) + subLayerBits);
        // Skips the SPS id. A chroma format of 3 is followed by a one-bit flag before the width.
        bits.readUnsignedExpGolombCodedInt();
        if (bits.readUnsignedExpGolombCodedInt() == 3) {
            bits.skipBit();
        }
        int decodedWidth = bits.readUnsignedExpGolombCodedInt();
        int decodedHeight = bits.readUnsignedExpGolombCodedInt();
        // The tier flag becomes 1 or 0 for ProfileLevel.
        ProfileLevel profile = new ProfileLevel(sps.generalProfileSpace, sps.generalTierFlag ? 1 : 0, sps.generalProfileIdc, sps.generalProfileCompatibilityFlags, sps.constraintBytes, sps.generalLevelIdc);
        return new SpsData(profile, sps.width, sps.height, decodedWidth, decodedHeight, sps.colorSpace, sps.colorRange, sps.colorTransfer, sps.bitDepthLumaMinus8, sps.bitDepthChromaMinus8, sps.pixelWidthHeightRatio, sps.maxNumReorderPics, 0);
    }
}
