/*
 * trip always throws IllegalStateException; it is for callers that must reject a platform view
 * shown through a surface.
 */
package unnamed;

/** Fails a check of the platform views. */
public final class Guard {
    private Guard() {
    }

    public static void trip() {
        throw new IllegalStateException("The platform view is shown through a surface");
    }
}
