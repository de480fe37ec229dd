/*
 * One-method callback that is handed the Event of a failed service connection.
 */
package unnamed;

/** Told when a connection to a service fails. */
public interface ConnectionReporter {
    void onFailure(Event result);
}
