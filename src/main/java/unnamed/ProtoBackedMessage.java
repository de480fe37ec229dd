package unnamed;

/**
 * Adds no members; the message goes straight to the gp0 constructor.
 */
public final class ProtoBackedMessage extends gp0 implements kf2 {
  public ProtoBackedMessage(com.google.protobuf.d message) {
    super(message);
  }
}
