/*
 * Pairs a constraint controller with the channel that receives its states; both are fixed at
 * construction.
 */
package unnamed;

/** A constraint controller and the channel its states go to. */
public final class ControllerEntry {
    public final ConstraintController controller;
    public final StateChannel channel;

    public ControllerEntry(ConstraintController controller, StateChannel channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
