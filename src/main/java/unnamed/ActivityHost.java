package unnamed;

/** What a plugin is attached to: an activity. */
public interface ActivityHost {
}
