/*
 * A Kotlin function reference whose invoke always calls read on its bound receiver, passing the
 * argument as a String. Neither kind nor the extra constructor argument changes which target is
 * called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference whose target is chosen by kind: 4 TokenStore::read. */
public final class IndexedFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public IndexedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // A receiver that isn't a TokenStore, or an argument that isn't a String, fails with
        // ClassCastException.
        return ((TokenStore) getBoundReceiver()).read((String) argument);
    }
}
