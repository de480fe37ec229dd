package unnamed;

/** The auto-size helper's platform part before Android 10. */
public final class DefaultImpl {
}
