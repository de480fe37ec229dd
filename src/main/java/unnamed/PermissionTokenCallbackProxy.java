/*
 * Holds the IBinder of a remote permission-token callback.
 */
package unnamed;

import android.os.IBinder;

/** The remote end of a permission-token callback. */
public final class PermissionTokenCallbackProxy {
    public final IBinder remote;

    public PermissionTokenCallbackProxy(IBinder remote) {
        this.remote = remote;
    }
}
