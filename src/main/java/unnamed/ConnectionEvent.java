package unnamed;

/** What the connection handler of the device list is told. */
public enum ConnectionEvent {
    ADVERTISEMENT_HEAD_RECEIVED
}
