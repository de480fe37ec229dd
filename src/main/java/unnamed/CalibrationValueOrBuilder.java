package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a {@code PbCalibrationValue} message or its builder. */
public interface CalibrationValueOrBuilder extends MessageLiteOrBuilder {
}
