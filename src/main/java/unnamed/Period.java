package unnamed;

/** A media period: a part of a media source's timeline that is being loaded and played. */
public interface Period {
}
