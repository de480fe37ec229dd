package unnamed;

import android.content.Context;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The process's one device API, shared by its owners (the recorder, the device channel): the first bind
 * creates it, the last unbind lets it go. Devices that a foreground user reads are marked active, so that
 * background reads leave them alone.
 */
public final class SyncManager {
    public static final SyncManager shared = new SyncManager();

    public final Set<Object> owners = new LinkedHashSet<>();
    public final Set<String> active = new LinkedHashSet<>();
    public ApiClient api;

    public synchronized ApiClient bind(Context context, Object owner) {
        if (api == null) {
            api = PolarApiFactory.create(context, EnumSet.allOf(FeatureFlag.class));
            // The device registry hears every connection of the shared API, whoever asked for it.
            api.setCallback(new BluetoothHelper());
        }
        owners.add(owner);
        return api;
    }

    public synchronized void setActive(String deviceId, boolean on) {
        if (on) {
            active.add(deviceId);
        } else {
            active.remove(deviceId);
        }
    }

    public synchronized void unbind(Object owner) {
        owners.remove(owner);
        if (owners.isEmpty() && api != null) {
            api.release();
            api = null;
        }
    }
}
