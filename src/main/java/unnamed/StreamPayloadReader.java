package unnamed;

/** Reads one elementary stream out of a transport stream's packets. */
public interface StreamPayloadReader {
    void seek();

    void createTracks(MediaOutput outputs, TrackIdSource idSource);

    void packetStarted(int flags, long timeUs);

    void consume(ParsableBuffer data);

    void packetFinished(boolean isEndOfInput);
}
