/*
 * A stateless singleton PlanEvent; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** The plan is finished. */
public final class DoneMarker implements PlanEvent {
    public static final DoneMarker INSTANCE = new DoneMarker();

    private DoneMarker() {}
}
