/*
 * Checks a record by building the matching platform Health Connect record from its fields. Only
 * heart rate variability and wheelchair pushes are checked; any other type passes.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;

/** From API 34 a record is valid when the platform takes it: its builder rejects out-of-range values. */
public abstract class PlatformRecordValidator {
    public static void validate(Object record) {
        // A default Metadata only satisfies the builders. The built records are discarded, and
        // only an exception thrown by build matters.
        Metadata metadata = new Metadata.Builder().build();
        if (record instanceof HeartRateVariabilityRmssdRecord) {
            HeartRateVariabilityRmssdRecord hrv = (HeartRateVariabilityRmssdRecord) record;
            new android.health.connect.datatypes.HeartRateVariabilityRmssdRecord.Builder(metadata, hrv.time,
                    hrv.heartRateVariabilityMillis).build();
        } else if (record instanceof WheelchairPushesRecord) {
            WheelchairPushesRecord pushes = (WheelchairPushesRecord) record;
            new android.health.connect.datatypes.WheelchairPushesRecord.Builder(metadata, pushes.startTime, pushes.endTime,
                    pushes.count).build();
        }
    }
}
