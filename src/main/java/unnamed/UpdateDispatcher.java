/*
 * Hands an update item on together with an int reason code, whose meanings the implementer
 * decides.
 */
package unnamed;

public interface UpdateDispatcher {
    void dispatch(UpdateItem item, int reason);
}
