/*
 * Names the two ways values are merged: by product or by sum.
 */
package unnamed;

/**
 * Protobuf enum {@code CombineOperation}, numbered 1 and 2 in this order; FieldValidator checks wire numbers against it.
 */
public enum CombineOperation {
    MULTIPLY,
    SUM
}
