/*
 * Parses an AVC decoder configuration record from a ParsableBuffer into an immutable AvcConfig.
 * parse first reads the NAL length size. It then copies each SPS and PPS into its own array
 * prefixed by the start code. Finally it decodes only the first SPS through MediaUtil.parseSps to
 * get dimensions, cropping, aspect ratio, colour format, bit depth, reference frames, frame rate
 * and the codecs string.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final ArrayList<byte[]> nalUnits;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final int cropWidth;
    public final int cropHeight;
    public final int pixelWidthHeightRatio;
    public final int chromaFormat;
    public final int bitDepth;
    public final int maxNumRefFrames;
    public final float frameRate;
    public final String codecs;

    public AvcConfig(ArrayList<byte[]> nalUnits, int nalLengthSize, int width, int height, int cropWidth, int cropHeight, int pixelWidthHeightRatio, int chromaFormat, int bitDepth, int maxNumRefFrames, float frameRate, String codecs) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.maxNumRefFrames = maxNumRefFrames;
        this.frameRate = frameRate;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableBuffer buffer) throws MalformedDataException {
        int spsOffset;
        try {
            // Skips the first four header bytes; the low two bits of the next byte give the NAL
            // length size minus one.
            buffer.skipBytes(4);
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 3) + 1;
            // A size of 3 is rejected: a byte of 0xFF gives (0xFF & 3) + 1 = 4, while 0xFE gives 3
            // and throws IllegalStateException, which the catch below does not convert.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList<byte[]> nalUnits = new ArrayList<byte[]>();
            // Only the low five bits count the SPS entries; e.g. 0xE1 means one SPS.
            int numSequenceParameterSets = buffer.readUnsignedByte() & 31;
            for (int j = 0; j < numSequenceParameterSets; ++j) {
                // spsOffset here is the two-byte length of this SPS; its bytes start at the
                // current position, which skipBytes then moves past.
                spsOffset = buffer.readUnsignedShort();
                int startIndex = buffer.position;
                buffer.skipBytes(spsOffset);
                byte[] buff = buffer.data;
                byte[] startCodePrefix = NalUnits.START_CODE;
                // Each stored NAL unit is prefixed with the 4-byte start code
                byte[] spsBuffer = new byte[spsOffset + 4];
                System.arraycopy(startCodePrefix, 0, spsBuffer, 0, 4);
                System.arraycopy(buff, startIndex, spsBuffer, 4, spsOffset);
                nalUnits.add(spsBuffer);
            }
            // The PPS count uses the whole byte, unlike the SPS count, and the loop reuses
            // spsOffset as its counter.
            int numPictureParameterSets = buffer.readUnsignedByte();
            for (spsOffset = 0; spsOffset < numPictureParameterSets; ++spsOffset) {
                int ppsOffset = buffer.readUnsignedShort();
                int startIndex = buffer.position;
                buffer.skipBytes(ppsOffset);
                byte[] buff = buffer.data;
                byte[] startCodePrefix = NalUnits.START_CODE;
                byte[] ppsBuffer = new byte[ppsOffset + 4];
                System.arraycopy(startCodePrefix, 0, ppsBuffer, 0, 4);
                System.arraycopy(buff, startIndex, ppsBuffer, 4, ppsOffset);
                nalUnits.add(ppsBuffer);
            }
            // These defaults stand when there is no SPS: -1 for dimensions, cropping, ratio,
            // colour format and bit depth, 16 reference frames, 1 for frame rate and a null codecs
            // string.
            int height = -1;
            int cropRight = -1;
            int pixelWidthHeightRatio = -1;
            int chromaFormatIdc = -1;
            int bitDepthLumaMinus8 = -1;
            String codecs = null;
            int maxNumRefFrames = 16;
            float pixelWidthHeightRatioFloat = 1;
            int width = -1;
            int cropBottom = -1;
            if (numSequenceParameterSets > 0) {
                // Only the first SPS is decoded; offset 4 skips its start code.
                byte[] spsNalUnit = (byte[])nalUnits.get(0);
                SpsInfo parsedSpsNalUnit = MediaUtil.parseSps((byte[])nalUnits.get(0), 4, spsNalUnit.length);
                width = parsedSpsNalUnit.width;
                height = parsedSpsNalUnit.height;
                cropRight = parsedSpsNalUnit.cropWidthMinus8 + 8;
                cropBottom = parsedSpsNalUnit.cropHeightMinus8 + 8;
                pixelWidthHeightRatio = parsedSpsNalUnit.pixelWidthHeightRatio;
                chromaFormatIdc = parsedSpsNalUnit.chromaFormat;
                bitDepthLumaMinus8 = parsedSpsNalUnit.bitDepth;
                maxNumRefFrames = parsedSpsNalUnit.maxNumRefFrames;
                // The SPS frame rate travels in pixelWidthHeightRatioFloat and becomes the
                // frameRate field.
                pixelWidthHeightRatioFloat = parsedSpsNalUnit.frameRate;
                int profileIdc = parsedSpsNalUnit.profileIdc;
                int constraintsFlagsAndReservedZero2Bits = parsedSpsNalUnit.constraintFlags;
                int levelIdc = parsedSpsNalUnit.levelIdc;
                byte[] startCodePrefix = NalUnits.START_CODE;
                // Profile, constraint flags and level each become two uppercase hex digits; e.g.
                // 100, 0 and 31 give avc1.64001F.
                codecs = String.format("avc1.%02X%02X%02X", new Object[]{profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc});
            }
            return new AvcConfig(nalUnits, nalUnitLengthFieldLength, width, height, cropRight, cropBottom, pixelWidthHeightRatio, chromaFormatIdc, bitDepthLumaMinus8, maxNumRefFrames, pixelWidthHeightRatioFloat, codecs);
        }
        catch (ArrayIndexOutOfBoundsException exception) {
            throw MalformedDataException.create(exception, "Error parsing AVC config");
        }
    }
}
