/*
 * Gates algorithms by FIPS status: only ALGORITHM_NOT_FIPS can be refused, and only while
 * TinkFips.useOnlyFips is true; every other compatibility value always passes.
 */
package unnamed;

import com.google.crypto.tink.config.TinkFips;

/** Whether an algorithm may run under Tink's FIPS policy. */
public final class FipsPolicy {
    /** The algorithm is not FIPS-approved. */
    public static final int ALGORITHM_NOT_FIPS = 1;

    private FipsPolicy() {
    }

    /** An algorithm that is not FIPS-approved may run only while Tink is not limited to FIPS. */
    public static boolean isCompatible(int compatibility) {
        return compatibility != ALGORITHM_NOT_FIPS || !TinkFips.useOnlyFips();
    }
}
