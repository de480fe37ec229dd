package unnamed;

/** The owner of a saved-state registry: a lifecycle owner. */
public interface StateOwner extends DataProvider {
}
