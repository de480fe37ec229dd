package unnamed;

/** A listener of a session controller: the session it records, if any, and what is pending. */
public class SessionEntry {
    public SessionRecorder recorder;
    public int sessionId;
    public Object pending;
    public boolean finished;

    public void finish(boolean released) {
        finished = true;
    }
}
