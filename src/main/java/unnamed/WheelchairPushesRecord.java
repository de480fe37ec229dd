/*
 * Holds a count of wheelchair pushes over a time interval, with optional zone offsets and
 * metadata, as a Health Connect IntervalRecord. The constructor validates the values right after
 * storing them, so a bad record throws instead of being built. equals, hashCode and toString all
 * work from the stored field values.
 */
package unnamed;

import android.os.Build;

import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.metadata.Metadata;

import java.time.Instant;
import java.time.ZoneOffset;

public final class WheelchairPushesRecord implements IntervalRecord {

    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final long count;
    public final Metadata metadata;

    public WheelchairPushesRecord(Instant startTime, ZoneOffset startZoneOffset, Instant endTime, ZoneOffset endZoneOffset, long count, Metadata metadata) {
        this.startTime = startTime;
        this.startZoneOffset = startZoneOffset;
        this.endTime = endTime;
        this.endZoneOffset = endZoneOffset;
        this.count = count;
        this.metadata = metadata;
        // The interval must not be empty: equal start and end times are rejected as well as
        // reversed ones.
        if (!startTime.isBefore(endTime)) {
            RangeChecks.fail("startTime must be before endTime.");
            throw null;
        }
        // From API level 34 the checks go to PlatformRecordValidator. On older levels the count
        // must not be negative, and 1,000,000 goes to requireNotMore as its upper limit, so -1
        // fails with a message naming count.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformRecordValidator.validate(this);
        } else {
            Long valueOf = Long.valueOf(count);
            long longValue = valueOf.longValue();
            String concat = "count".concat(" must not be negative");
            if (Long.compare(longValue, 0L) < 0) {
                RangeChecks.fail(concat);
                throw null;
            }
            RangeChecks.requireNotMore(valueOf.longValue(), 1000000L, "count");
        }
    }

    @Override
    public final Instant getEndTime() {
        return this.endTime;
    }

    @Override
    public final Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public final Metadata getMetadata() {
        return this.metadata;
    }

    /**
     * Two records are equal when count, both times, both offsets and metadata match. Offsets go
     * through ObjectsUtil.areEqual, so two null offsets compare equal.
     */
    public boolean equals(Object other) {
        Metadata metadata;
        Metadata otherMetadata;
        if (this != other) {
            if (other instanceof WheelchairPushesRecord) {
                WheelchairPushesRecord wheelchairPushesRecord = (WheelchairPushesRecord) other;
                long otherCount = wheelchairPushesRecord.count;
                metadata = this.metadata;
                otherMetadata = wheelchairPushesRecord.metadata;
                boolean isEqual = (this.count == otherCount) && this.startTime.equals(wheelchairPushesRecord.startTime) && ObjectsUtil.areEqual(this.startZoneOffset, wheelchairPushesRecord.startZoneOffset) && this.endTime.equals(wheelchairPushesRecord.endTime) && ObjectsUtil.areEqual(this.endZoneOffset, wheelchairPushesRecord.endZoneOffset) && metadata.equals(otherMetadata);
                return isEqual;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final ZoneOffset getEndZoneOffset() {
        return this.endZoneOffset;
    }

    @Override
    public final ZoneOffset getStartZoneOffset() {
        return this.startZoneOffset;
    }

    /**
     * The hash multiplies by 31 between steps while folding in count, start offset, end time
     * through HashUtils.combine, end offset and metadata. A null offset counts as 0, and every
     * input is also compared by equals.
     */
    public int hashCode() {
        int hash = Long.hashCode(this.count) * 31;
        ZoneOffset zoneOffset = this.startZoneOffset;
        int withStartZone = (hash + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31;
        int withEndTime = HashUtils.combine(this.endTime, withStartZone, 31);
        ZoneOffset endZoneOffset = this.endZoneOffset;
        int withEndZone = (withEndTime + (endZoneOffset != null ? endZoneOffset.hashCode() : 0)) * 31;
        return this.metadata.hashCode() + withEndZone;
    }

    /**
     * The output reads like WheelchairPushesRecord(startTime=..., count=5, metadata=...), with the
     * builder, the metadata and the closing parenthesis handed to HashUtils.finish.
     */
    public String toString() {
        return HashUtils.finish(new StringBuilder("WheelchairPushesRecord(startTime=").append(this.startTime).append(", startZoneOffset=").append(this.startZoneOffset).append(", endTime=").append(this.endTime).append(", endZoneOffset=").append(this.endZoneOffset).append(", count=").append(this.count).append(", metadata="), this.metadata, ')');
    }
}
