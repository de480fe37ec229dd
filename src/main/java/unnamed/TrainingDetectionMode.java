/*
 * Declares no number field, so each value's ordinal is the only number it carries.
 */
package unnamed;

/**
 * Protobuf enum {@code TrainingDetectionMode}, numbered 0 and 1 in this order; FieldValidator checks wire numbers against it.
 */
public enum TrainingDetectionMode {
    MANUAL,
    AUTOMATIC_TRAINING_DETECTION
}
