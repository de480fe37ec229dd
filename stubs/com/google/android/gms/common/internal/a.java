/**
 * Stand-in for Play services' GmsClient under the member names this app's copy uses: a client of one Play services
 * service, described by {@code r()} (interface descriptor), {@code s()} (start action), {@code e()} (lowest
 * Play services version), {@code o()} (features), {@code p()} (extra arguments) and {@code t()} (dynamic lookup),
 * whose binder {@code m(IBinder)} turns into the service interface. There is no Play services app to bind to.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import unnamed.ClientConfig;
import unnamed.FeatureDescriptor;

public abstract class a {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig settings;
    public final Object connectionCallbacks;
    public final Object connectionFailedListener;
    /** The scopes the client asks for, and the holder of its result callback. */
    public final java.util.Set<Object> F = new java.util.HashSet<>();
    public unnamed.CallbackHolder x;

    protected a(Context context, Looper looper, int serviceId, ClientConfig settings, Object connectionCallbacks,
            Object connectionFailedListener, int flags) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface m(IBinder binder);

    /** Asks the service for its remote interface; with no Play services app there is none to ask. */
    public void l(Object accountAccessor, java.util.Set<Object> scopes) {
    }

    public abstract String r();

    public abstract String s();

    public FeatureDescriptor[] o() {
        return new FeatureDescriptor[0];
    }

    public int e() {
        return 0;
    }

    public Bundle p() {
        return new Bundle();
    }

    public boolean t() {
        return false;
    }
}
