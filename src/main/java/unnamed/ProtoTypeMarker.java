/*
 * Marker interface adding no members to the protobuf MessageLiteOrBuilder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoTypeMarker extends MessageLiteOrBuilder {
}
