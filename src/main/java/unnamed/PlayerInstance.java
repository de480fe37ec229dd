package unnamed;

/** One player of a PlayerHolder; a holder replaces its player by another instance. */
public final class PlayerInstance {
}
