/*
 * Passes Health Connect client records and record types to the client's platform converters, and
 * returns the platform framework's record or record class unchanged.
 */
package unnamed;

import androidx.health.connect.client.impl.platform.records.RecordConvertersKt;
import androidx.health.connect.client.records.Record;
import kotlin.reflect.KClass;

/** The client's conversions of records to the platform's. */
public abstract class RecordConverter {
    public static Class<? extends android.health.connect.datatypes.Record> toPlatformRecordClass(KClass<? extends Record> type) {
        return RecordConvertersKt.toPlatformRecordClass(type);
    }

    public static android.health.connect.datatypes.Record toPlatformRecord(Record record) {
        return RecordConvertersKt.toPlatformRecord(record);
    }
}
