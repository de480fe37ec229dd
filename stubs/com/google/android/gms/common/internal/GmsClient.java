/**
 * Stand-in for Play services' GmsClient: a client of one Play services service, described by its interface
 * descriptor, start action, lowest Play services version, features, extra arguments and whether it uses client
 * telemetry, whose binder createServiceInterface turns into the service interface. There is no Play services app
 * to bind to.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import unnamed.ClientConfig;
import unnamed.FeatureDescriptor;

public abstract class GmsClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig settings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;
    /** The scopes the client asks for, and the holder of its result callback. */
    public final java.util.Set<Object> scopes = new java.util.HashSet<>();
    public unnamed.CallbackHolder callbacks;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientConfig settings, Object connectionCallbacks,
            Object connectionFailedListener, int flags) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    /** Asks the service for its remote interface; with no Play services app there is none to ask. */
    public void getRemoteService(Object accountAccessor, java.util.Set<Object> scopes) {
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public FeatureDescriptor[] getApiFeatures() {
        return new FeatureDescriptor[0];
    }

    /**
     * Play services' base client gives its library's Play services version here, not 0.
     */
    public int getMinApkVersion() {
        return 0;
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public boolean usesClientTelemetry() {
        return false;
    }
}
