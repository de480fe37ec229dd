package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Receives connection events, profile, record, settings and summary entries, device
 * registrations and error reports.
 */
public interface RecordSink extends SessionListener {
    void deviceDisconnected(DeviceDetails foundDevice);

    void deliverResult(String str, ChannelResult channelResult);

    void deviceConnecting(DeviceDetails foundDevice);

    void deviceConnected(DeviceDetails foundDevice);

    void putProfile(String str, FeatureFlag featureFlag);

    void putRecord(String str, RecordEntry recordEntry);

    void putSettings(String str, MetadataEvent metadataEvent);

    void putSummary(String str, LogEvent logEvent);

    void registerDevice(String str, UUID uuid, String str2);

    void reportError(int i, String str);

    void setEnabled(boolean z);

    void storeItems(String str, List list, ArrayList extras);

    /** A device's session is open: it is connected. */
    @Override
    default void onSessionOpen(DeviceDetails device) {
        deviceConnected(device);
    }

    /** It is connecting. */
    @Override
    default void onSessionOpening(DeviceDetails device) {
        deviceConnecting(device);
    }

    /** It disconnected. */
    @Override
    default void onSessionClosed(DeviceDetails device) {
        deviceDisconnected(device);
    }

    /** It became the API's sink; nothing is owed to it yet. */
    default void notifyChanged() {
    }
}
