package app.melnotra.train;

import android.content.Context;
import androidx.health.connect.client.HealthConnectClient;
import healthconnect.HealthConnectStandIn;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Installs the Health Connect stand-in: the client's factory methods reach it instead of the absent service. */
@Implements(className = "androidx.health.connect.client.HealthConnectClient$Companion", isInAndroidSdk = false)
public class ShadowHealthConnectClient {
    @Implementation
    protected int getSdkStatus(Context context, String providerPackageName) {
        return HealthConnectStandIn.status;
    }

    @Implementation
    protected HealthConnectClient getOrCreate(Context context, String providerPackageName) {
        // Any status other than SDK_AVAILABLE makes client creation fail, so tests can change the
        // static status to drive the unavailable path.
        if (HealthConnectStandIn.status != HealthConnectClient.SDK_AVAILABLE) {
            throw new IllegalStateException("Service not available");
        }
        return HealthConnectStandIn.client(context);
    }
}
