package unnamed;

/** Attached to a Subscribable. */
public interface Subscriber {
}
