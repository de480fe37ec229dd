package unnamed;

/**
 * Protobuf enum {@code StrideCalibrationMode}, numbered 0 and 1 in this order; FieldValidator checks wire numbers against it.
 */
public enum StrideCalibrationMode {
    STRIDE_CALIB_MANUAL,
    STRIDE_CALIB_AUTO
}
