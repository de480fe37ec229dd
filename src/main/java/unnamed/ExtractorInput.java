package unnamed;

/** The input a media reader reads from. */
public interface ExtractorInput {
    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);
}
