// Part of the Health Connect stand-in (see HealthConnectStandIn.kt): its platform face, what the platform's
// HealthConnectManager answers on Android 14 and later, from the same in-memory store. A Robolectric shadow of
// HealthConnectManager forwards here.
package healthconnect;

import android.content.Context;
import android.health.connect.InsertRecordsResponse;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.changelog.ChangeLogTokenRequest;
import android.health.connect.changelog.ChangeLogTokenResponse;
import androidx.health.connect.client.impl.platform.records.RecordConvertersKt;
import androidx.health.connect.client.impl.platform.records.RecordMappingsKt;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.time.TimeRangeFilter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.KClass;

public final class PlatformHealthConnect {
    private PlatformHealthConnect() {}

    public static InsertRecordsResponse insert(List<android.health.connect.datatypes.Record> records) {
        List<Record> converted = new ArrayList<>();
        for (android.health.connect.datatypes.Record record : records) {
            converted.add(RecordConvertersKt.toSdkRecord(record));
        }
        HealthConnectStandIn.insert(converted);
        // The response wraps the caller's platform records exactly as they were passed in, so any
        // IDs the store assigns to the converted records do not appear in it. The platform's
        // insertRecords answers with the records carrying their assigned IDs.
        return new InsertRecordsResponse(records);
    }

    public static ChangeLogTokenResponse changesToken(ChangeLogTokenRequest request) {
        Set<KClass<? extends Record>> types = new LinkedHashSet<>();
        for (Class<? extends android.health.connect.datatypes.Record> type : request.getRecordTypes()) {
            types.add(clientType(type));
        }
        Set<String> origins = new LinkedHashSet<>();
        for (android.health.connect.datatypes.DataOrigin origin : request.getDataOriginFilters()) {
            origins.add(origin.getPackageName());
        }
        return new ChangeLogTokenResponse(HealthConnectStandIn.changesToken(types, origins));
    }

    public static ReadRecordsResponse<android.health.connect.datatypes.Record> read(Context context,
            ReadRecordsRequestUsingFilters<?> request) {
        // Only an instant range works here. A LocalTimeRangeFilter fails this cast with a
        // ClassCastException, while the platform reads records with either kind of time filter.
        TimeInstantRangeFilter time = (TimeInstantRangeFilter) request.getTimeRangeFilter();
        Set<DataOrigin> origins = new LinkedHashSet<>();
        for (android.health.connect.datatypes.DataOrigin origin : request.getDataOrigins()) {
            origins.add(new DataOrigin(origin.getPackageName()));
        }
        long token = request.getPageToken();
        androidx.health.connect.client.response.ReadRecordsResponse<? extends Record> read = HealthConnectStandIn.read(context,
                new ReadRecordsRequest<>(clientType(request.getRecordType()),
                        new TimeRangeFilter(time != null ? time.getStartTime() : null, time != null ? time.getEndTime() : null, null, null),
                        origins, token == -1 ? request.isAscending() : true, request.getPageSize(), token == -1 ? null : String.valueOf(token)));
        List<android.health.connect.datatypes.Record> records = new ArrayList<>();
        for (Record record : read.getRecords()) {
            records.add(RecordConvertersKt.toPlatformRecord(record));
        }
        return new ReadRecordsResponse<>(records, read.getPageToken() != null ? Long.parseLong(read.getPageToken()) : -1);
    }

    private static KClass<? extends Record> clientType(Class<?> platformType) {
        for (Map.Entry<KClass<? extends Record>, Class<? extends android.health.connect.datatypes.Record>> entry
                : RecordMappingsKt.getSDK_TO_PLATFORM_RECORD_CLASS().entrySet()) {
            if (entry.getValue() == platformType) {
                return entry.getKey();
            }
        }
        throw new IllegalArgumentException("No client record type for " + platformType);
    }
}
