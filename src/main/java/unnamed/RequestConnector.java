package unnamed;

/** Told of the data a source transfers. */
public interface RequestConnector {
}
