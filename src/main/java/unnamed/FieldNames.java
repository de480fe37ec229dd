/*
 * Two verifiers that accept a number only when the matching enum's forNumber maps it to a
 * constant, so an unknown number fails verification.
 */
package unnamed;

import com.google.protobuf.Internal;

/** Enum range checks of the automatic measurement settings. */
public final class FieldNames {
    public static final Internal.EnumVerifier MEASUREMENT_STATE_TYPE = number -> AutomaticMeasurementState.forNumber(number) != null;
    public static final Internal.EnumVerifier DETECTION_STATE_TYPE = number -> AutomaticTrainingDetectionState.forNumber(number) != null;

    private FieldNames() {
    }
}
