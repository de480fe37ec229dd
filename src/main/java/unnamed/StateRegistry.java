package unnamed;

/** A saved-state registry as its controller attaches it. */
public interface StateRegistry {
    void onAttach();
}
