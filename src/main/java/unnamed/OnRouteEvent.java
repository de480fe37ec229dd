/*
 * A stateless guide event; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

/** Back on the route. */
public final class OnRouteEvent implements GuideEvent {
    public static final OnRouteEvent INSTANCE = new OnRouteEvent();

    private OnRouteEvent() {}
}
