package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a {@code PbSensorOffline} message or its builder. */
public interface SensorOfflineOrBuilder extends MessageLiteOrBuilder {
}
