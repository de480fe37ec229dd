package unnamed;

import java.util.UUID;

/** A client of one GATT service of a device session, known by the service's id. */
public abstract class SessionClient {
    public final UUID clientId;

    protected SessionClient(UUID clientId) {
        this.clientId = clientId;
    }
}
