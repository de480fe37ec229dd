package unnamed;

/** The input a media reader reads from. */
public interface ExtractorInput {
}
