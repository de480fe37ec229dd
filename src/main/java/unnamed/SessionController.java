package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Sessions' listeners and a resource they share; tearing down (BackgroundTask 5) finishes and releases them. */
public class SessionController {
    public final List<SessionEntry> listeners = new ArrayList<>();
    public final ReleasableHolder releasableHolder = new ReleasableHolder();
    public final List<SessionEvent> events = new ArrayList<>();

    public void handleEvent(SessionEvent event) {
        events.add(event);
    }
}
