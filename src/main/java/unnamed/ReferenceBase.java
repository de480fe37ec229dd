/*
 * A base for Kotlin function references whose constructor takes loosely typed arguments.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin function reference: its arity, owner class, name, signature and flags. */
public abstract class ReferenceBase extends FunctionReferenceImpl {
    protected ReferenceBase(int arity, Object owner, Object name, Object signature, int flags) {
        // owner must be a Class, and name and signature must be Strings; otherwise these casts
        // throw ClassCastException.
        super(arity, (Class) owner, (String) name, (String) signature, flags);
    }
}
