/*
 * A Kotlin Lambda base class that passes the lambda's arity up to Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** A lambda's base: its arity. */
public abstract class FunctionBase extends Lambda<Object> {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
