package unnamed;

/** The position a media reader asks to read from next. */
public final class SeekPosition {
}
