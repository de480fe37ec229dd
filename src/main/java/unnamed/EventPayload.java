package unnamed;

/** A value a finished job hands to the channel that waits for it. */
public interface EventPayload {
}
