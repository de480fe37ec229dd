package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Receives request lifecycle events, profile, record, settings and summary entries, device
 * registrations and error reports.
 */
public interface RecordSink {
    void cancelRequest(ChannelEvent eventChannel);

    void deliverResult(String str, ChannelResult channelResult);

    void finishRequest(ChannelEvent eventChannel);

    void handleRequest(ChannelEvent eventChannel);

    void putProfile(String str, FeatureFlag featureFlag);

    void putRecord(String str, RecordEntry recordEntry);

    void putSettings(String str, MetadataEvent metadataEvent);

    void putSummary(String str, LogEvent logEvent);

    void registerDevice(String str, UUID uuid, String str2);

    void reportError(int i, String str);

    void setEnabled(boolean z);

    void storeItems(String str, List list, ArrayList extras);
}
