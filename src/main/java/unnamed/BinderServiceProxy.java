/*
 * Concrete proxy that passes a binder, a string and an int unchanged to ParcelProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends ParcelProxy {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
