package unnamed;

/** An event for a session controller. */
public final class SessionEvent {
    public final int type;

    public SessionEvent(int type) {
        this.type = type;
    }
}
