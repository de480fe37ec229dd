package unnamed;

/**
 * Declares nothing beyond MessageLiteOrBuilder.
 */
public interface ProtoTypeMarker extends MessageLiteOrBuilder {
}
