package unnamed;

/** How a pending result's callback is run. */
public final class CallbackOptions {
}
