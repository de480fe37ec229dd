package unnamed;

/** An input whose next bytes can be looked at without reading them. */
public interface PeekableInput extends ExtractorInput {
    /** Copies the next length bytes; false if the input ends first and allowEnd is set. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEnd);
}
