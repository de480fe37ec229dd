package unnamed;

/** Records a session until stopped. */
public interface SessionRecorder {
    void stop(int sessionId);
}
