package unnamed;

/** The Buffer that a response body is read into. */
public class DataBuffer extends Buffer {
}
