/*
 * Immutable Health Connect record of one RMSSD heart-rate-variability reading in milliseconds at
 * an instant, with an optional zone offset and metadata. The constructor validates the value, and
 * equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import android.os.Build;

import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.metadata.Metadata;

import java.time.Instant;
import java.time.ZoneOffset;

public final class HeartRateVariabilityRmssdRecord implements InstantaneousRecord {
    public final Instant time;
    public final ZoneOffset zoneOffset;
    public final double heartRateVariabilityMillis;
    public final Metadata metadata;

    public HeartRateVariabilityRmssdRecord(Instant time , ZoneOffset zoneOffset , double heartRateVariabilityMillis , Metadata metadata) {
        this.time = time;
        this.zoneOffset = zoneOffset;
        this.heartRateVariabilityMillis = heartRateVariabilityMillis;
        this.metadata = metadata;
        // On API 34 and above, validation goes to PlatformRecordValidator and returns early, so
        // the 1.0 to 200.0 check below runs only on older versions.
        if(Build.VERSION.SDK_INT >= 34) {
            PlatformRecordValidator.validate(this);
            return;
        }
        // Below API 34 the value must lie in the 1.0 to 200.0 range; for example, 250.0 falls
        // outside it.
        RangeChecks.requireInRange(heartRateVariabilityMillis, 1.0, 200.0, "heartRateVariabilityMillis");
    }

    @Override
    public final Instant getTime() {
        return this.time;
    }

    @Override
    public final Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HeartRateVariabilityRmssdRecord)) {
            return false;
        }
        // Millis compare with == and zoneOffset null-tolerantly, since it may be null. Time and
        // metadata are dereferenced, so they must be non-null.
        return this.heartRateVariabilityMillis == ((HeartRateVariabilityRmssdRecord)other).heartRateVariabilityMillis && this.time.equals(((HeartRateVariabilityRmssdRecord)other).time) && ObjectsUtil.areEqual(this.zoneOffset, ((HeartRateVariabilityRmssdRecord)other).zoneOffset) && this.metadata.equals(((HeartRateVariabilityRmssdRecord)other).metadata);
    }

    @Override
    public final ZoneOffset getZoneOffset() {
        return this.zoneOffset;
    }

    @Override
    public final int hashCode() {
        // The millis hash times 31 seeds accumulateHash for time. The zone hash, or 0 when the
        // zone is null, is added, and that sum times 31 gets the metadata hash added last.
        int millisHash = Double.hashCode(this.heartRateVariabilityMillis) * 0x1F;
        int timeHash = HashUtils.accumulateHash(this.time, millisHash, 0x1F);
        ZoneOffset zoneOffset = this.zoneOffset;
        int zoneHash = (timeHash + (zoneOffset == null ? 0 : zoneOffset.hashCode())) * 0x1F;
        return this.metadata.hashCode() + zoneHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeartRateVariabilityRmssdRecord(time=");
        String prefix = builder.append(this.time) + ", zoneOffset=" + this.zoneOffset + ", heartRateVariabilityMillis=" + this.heartRateVariabilityMillis + ", metadata=";
        return HashUtils.appendAndClose(new StringBuilder(prefix), this.metadata, ')');
    }
}
