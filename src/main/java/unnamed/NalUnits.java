/*
 * START_CODE is the same array object as NalUnitUtil's, so callers must treat it as read-only.
 */
package unnamed;

import androidx.media3.container.NalUnitUtil;

/** NAL unit constants. */
public final class NalUnits {
    public static final byte[] START_CODE = NalUnitUtil.NAL_START_CODE;

    private NalUnits() {
    }
}
