/*
 * Base of the per-service clients: it fixes the service UUID at construction, and its write and
 * notification callbacks do nothing until a subclass overrides them.
 */
package unnamed;

import java.util.UUID;

/** A client of one GATT service of a device session, known by the service's id. */
public abstract class SessionClient {
    /** The service of the PFC control point. */
    public static final UUID CONTROL_UUID = ControlPoint.SERVICE_UUID;

    /**
     * NotifyingClient uses this id to find its service on the session's gatt.
     */
    public final UUID clientId;

    /**
     * The id is fixed here and never changes.
     */
    protected SessionClient(UUID clientId) {
        this.clientId = clientId;
    }

    /** The radio took (or refused, by status) a write to one of the service's characteristics. */
    public void onWritten(UUID characteristic, int status) {
    }

    /** One of the service's characteristics notified a value. */
    public void onNotified(UUID characteristic, byte[] value) {
    }
}
