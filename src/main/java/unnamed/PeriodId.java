/*
 * A value key for a period: its uid and its ad group index, which is -1 when the period is not an
 * ad.
 */
package unnamed;

import java.util.Objects;

/** Identifies a period of a media timeline. */
public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid) {
        this(periodUid, -1);
    }

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodId && Objects.equals(periodUid, ((PeriodId) other).periodUid)
                && adGroupIndex == ((PeriodId) other).adGroupIndex;
    }

    @Override
    public int hashCode() {
        // Combines both fields, so a uid u with group -1 hashes to u.hashCode() × 31 − 1, and
        // equal ids always hash equally.
        return Objects.hashCode(periodUid) * 31 + adGroupIndex;
    }
}
