package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of handlers, guarded by this queue's monitor. */
public final class RequestQueue {
    public final int kind;
    public final List handlers = new ArrayList();

    public RequestQueue(int kind) {
        this.kind = kind;
    }
}
