/*
 * A unit of work that a runner executes, taking no argument and giving no result.
 */
package unnamed;

/** A request to run on a runner executor. */
public interface Request {
    void execute();
}
