package unnamed;

/** Moves device sessions on as their devices are seen, connect and disconnect. */
public interface ConnectionHandler {
    void onEvent(GattService session, ConnectionEvent event);
}
