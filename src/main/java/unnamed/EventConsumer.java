/*
 * A single-method callback that takes each delivered event, so a lambda can implement it.
 */
package unnamed;

public interface EventConsumer {
    void accept(DeliveredEvent event);
}
