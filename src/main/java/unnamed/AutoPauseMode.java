/*
 * Reordering the two constants would change their numbers, since their order sets them.
 */
package unnamed;

/**
 * Protobuf enum {@code AutoPauseMode}, numbered 0 and 1 in this order; FieldValidator checks wire numbers against it.
 */
public enum AutoPauseMode {
    AUTO_PAUSE_OFF,
    AUTO_PAUSE_TRIGGER_SPEED
}
