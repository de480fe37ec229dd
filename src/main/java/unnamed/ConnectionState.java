/*
 * Two connection states, FREE and CONNECTING, with no numbers or behaviour attached.
 */
package unnamed;

public enum ConnectionState {
    FREE,
    CONNECTING;

    private ConnectionState() {
    }
}
