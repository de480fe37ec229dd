/*
 * Thin static wrappers over media3's Util, plus helpers for bundle keys. The import makes a bare
 * Util mean media3's class, not this package's Util.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** Small helpers of the media library's value types. */
public abstract class ValueTypes {
    public static final byte[] emptyBytes = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;

    /** The first API level whose audio formats know the encoding. */
    public static int minSdkForEncoding(int encoding) {
        return androidx.media3.common.util.Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    /** The output channel mask for a channel count, 0 when there is none. */
    public static int channelMaskFor(int channelCount) {
        return androidx.media3.common.util.Util.getAudioTrackChannelConfig(channelCount);
    }

    public static final String text = "text";
    public static final String DESCRIPTION = "description";

    /** The bundle key of a field number: the number in radix 36. */
    public static String keyFor(int field) {
        // Radix 36 uses 0-9 and then a-z; for example, 10 gives "a", 35 gives "z" and 36 gives
        // "10".
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /**
     * Returns the same as keyFor, and register below does the same.
     */
    public static String create(int field) {
        return keyFor(field);
    }

    /** A handler on the current thread's looper (the main looper when it has none). */
    public static Handler create(Object unused) {
        // The argument is ignored.
        return Util.createHandlerForCurrentOrMainLooper();
    }

    public static String register(int field) {
        return keyFor(field);
    }

    /** The last index whose value is at most key (below key unless inclusive), or 0 when there is none. */
    public static int floorIndex(long[] values, long key, boolean inclusive) {
        // Expects values sorted ascending and keeps the result in bounds; for example, with [10,
        // 20, 30], key 20 gives 1 when inclusive and 0 otherwise, and key 5 gives 0.
        return Util.binarySearchFloor(values, key, inclusive, true);
    }
}
