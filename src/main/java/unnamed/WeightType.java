/*
 * Reordering or inserting constants would shift the ordinals that validation compares wire numbers
 * against.
 */
package unnamed;

/**
 * Protobuf enum {@code WeightType}, numbered 0 and 1 in this order; FieldValidator checks wire numbers against it.
 */
public enum WeightType {
    BODY_WEIGHT,
    WEIGHT
}
