package app.melnotra.train;

import android.health.connect.HealthConnectException;
import android.health.connect.HealthConnectManager;
import android.health.connect.InsertRecordsResponse;
import android.health.connect.ReadRecordsRequest;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.ReadRecordsResponse;
import android.health.connect.changelog.ChangeLogTokenRequest;
import android.health.connect.changelog.ChangeLogTokenResponse;
import android.health.connect.datatypes.Record;
import android.os.OutcomeReceiver;
import healthconnect.PlatformHealthConnect;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Puts the Health Connect stand-in's platform face behind the platform's HealthConnectManager. */
@Implements(value = HealthConnectManager.class, minSdk = 34)
public class ShadowHealthConnectManager {
    @Implementation
    protected void insertRecords(List<Record> records, Executor executor,
            OutcomeReceiver<InsertRecordsResponse, HealthConnectException> callback) {
        InsertRecordsResponse response = PlatformHealthConnect.insert(records);
        // Delivery goes through the given executor, so the callback runs wherever the caller
        // asked, for example on the main looper.
        executor.execute(() -> callback.onResult(response));
    }

    @Implementation
    protected void getChangeLogToken(ChangeLogTokenRequest request, Executor executor,
            OutcomeReceiver<ChangeLogTokenResponse, HealthConnectException> callback) {
        ChangeLogTokenResponse response = PlatformHealthConnect.changesToken(request);
        executor.execute(() -> callback.onResult(response));
    }

    @Implementation
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <T extends Record> void readRecords(ReadRecordsRequest<T> request, Executor executor,
            OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException> callback) {
        // Only filter-based requests are handled: the request is cast to
        // ReadRecordsRequestUsingFilters and passed on together with the Robolectric application
        // as context.
        ReadRecordsResponse response = PlatformHealthConnect.read(RuntimeEnvironment.getApplication(),
                (ReadRecordsRequestUsingFilters<?>) request);
        executor.execute(() -> callback.onResult((ReadRecordsResponse<T>) response));
    }
}
