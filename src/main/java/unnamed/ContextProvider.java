/*
 * Lets implementers hand out their ExecutionContext through one getter.
 */
package unnamed;

public interface ContextProvider {
    ExecutionContext getContext();
}
