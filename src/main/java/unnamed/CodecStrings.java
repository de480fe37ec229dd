/*
 * Builds an HEVC codec string through media3's CodecSpecificDataUtil.
 */
package unnamed;

import androidx.media3.common.util.CodecSpecificDataUtil;

/** RFC 6381 codec strings. */
public final class CodecStrings {
    private CodecStrings() {
    }

    public static String hevcCodecString(int space, int tier, int profileIdc, int compatibilityFlags, int[] constraints, int levelIdc) {
        // The tier arrives as an int, and any non-zero value is passed on as the high tier.
        return CodecSpecificDataUtil.buildHevcCodecString(space, tier != 0, profileIdc, compatibilityFlags, constraints, levelIdc);
    }
}
