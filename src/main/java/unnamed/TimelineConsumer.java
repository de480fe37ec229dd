package unnamed;

/** The media item a source plays. */
public interface TimelineConsumer {
}
