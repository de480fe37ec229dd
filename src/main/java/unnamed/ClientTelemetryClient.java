/*
 * Google Play services client for the client telemetry service. The GmsClient base class uses the
 * start action and the descriptor to bind to the service, then turns the returned binder into a
 * service interface through createServiceInterface. The telemetry options given to the constructor
 * are only null-checked when the request extras are built, and those extras are always an empty
 * Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Binds to the client telemetry service. The interface descriptor returned by getServiceDescriptor must
 * match the one used in createServiceInterface.
 */
public final class ClientTelemetryClient
        extends com.google.android.gms.common.internal.GmsClient {
    public final TelemetryOptions options;

    public ClientTelemetryClient(Context context, Looper looper, ClientConfig clientSettings,
                                 TelemetryOptions options, ConnectionManager connectionCallbacks,
                                 ConnectionManager connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener, 0);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is nothing to wrap, so the caller gets null instead of an
        // interface.
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in the same process, queryLocalInterface returns the local
        // implementation and it is used directly. Otherwise the binder is wrapped in a new proxy
        // under the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof ClientTelemetryService ? (ClientTelemetryService) queryLocalInterface : new ClientTelemetryService(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final FeatureDescriptor[] getApiFeatures() {
        return CoroutineLauncher.features;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions telemetryOptions = this.options;
        // getClass is used only as a null check, so null options throw a NullPointerException
        // here. The options add nothing to the extras.
        telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
