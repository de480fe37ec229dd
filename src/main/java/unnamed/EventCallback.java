/*
 * Two callbacks, one for a connection state string and one for raw notification bytes.
 */
package unnamed;

/** Receives a Bluetooth device's connection states and its notification payloads. */
public interface EventCallback {
    void onEvent(String state);

    void onData(byte[] value);
}
