/*
 * The binder proxy for the client-telemetry service; all its behaviour comes from ParcelProxy,
 * given the binder, descriptor and variant.
 */
package unnamed;

import android.os.IBinder;

/** The client-telemetry service's binder proxy. */
public final class ClientTelemetryService extends ParcelProxy {
    public ClientTelemetryService(IBinder remote, String descriptor, int variant) {
        super(remote, descriptor, variant);
    }
}
