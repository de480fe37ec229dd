package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a {@code PbPowerMeasurements} message or its builder. */
public interface PowerMeasurementsOrBuilder extends MessageLiteOrBuilder {
}
