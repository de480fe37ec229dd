package unnamed;

/** Finds where to seek in an Ogg stream. */
public interface StreamSeeker {
    SeekIndex createIndex();

    /** Chooses the seek point for a granule; the next read reports it. */
    void startSeek(long target);

    /** -(granule + 2) for a pending seek point, else -1. */
    long read(ExtractorInput input);
}
