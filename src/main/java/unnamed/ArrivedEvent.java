/*
 * A stateless guide event, shared through its single INSTANCE.
 */
package unnamed;

/** At the end of the route. */
public final class ArrivedEvent implements GuideEvent {
    public static final ArrivedEvent INSTANCE = new ArrivedEvent();

    private ArrivedEvent() {}
}
