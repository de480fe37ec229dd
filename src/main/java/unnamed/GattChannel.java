package unnamed;

/** One of a session's GATT channels. */
public final class GattChannel {
}
