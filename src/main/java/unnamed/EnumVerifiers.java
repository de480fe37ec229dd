/*
 * Holds verifiers that tell whether an int is a known enum number. The activity and moving types
 * share FieldValidator.TYPE_16; do-not-disturb accepts only numbers that
 * DoNotDisturbState.forNumber maps to a constant.
 */
package unnamed;

import com.google.protobuf.Internal;

/** Enum range checks that the exercise sample messages hand to the protobuf schema. */
public final class EnumVerifiers {
    public static final Internal.EnumVerifier ACTIVITY_TYPE = FieldValidator.TYPE_16;
    public static final Internal.EnumVerifier movingTypeVerifier = FieldValidator.TYPE_16;
    public static final Internal.EnumVerifier sampleTypeVerifier = FieldValidator.TYPE_22;
    public static final Internal.EnumVerifier DO_NOT_DISTURB_STATE = number -> DoNotDisturbState.forNumber(number) != null;

    private EnumVerifiers() {
    }
}
