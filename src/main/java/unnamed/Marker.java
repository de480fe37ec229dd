package unnamed;

/** A type that only marks its implementers. */
public interface Marker {
}
