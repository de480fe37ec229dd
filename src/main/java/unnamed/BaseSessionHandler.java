/*
 * Abstract base whose constructor passes zero and null arguments to ReferenceBase.
 */
package unnamed;

public abstract class BaseSessionHandler extends ReferenceBase implements Invokable {
    protected BaseSessionHandler() {
        super(0, null, null, null, 0);
    }
}
