package unnamed;

/** Where a UriRequest comes from. */
public interface RequestSource {
}
