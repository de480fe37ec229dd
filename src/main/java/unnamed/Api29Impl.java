package unnamed;

/** The auto-size helper's platform part from Android 10 on, where the text view measures itself. */
public final class Api29Impl {
}
