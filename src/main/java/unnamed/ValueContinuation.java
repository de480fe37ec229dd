/*
 * Suspension state for ValueLoader.loadValues. L$0 and L$1 hold a ValueSource and a list across a
 * suspension, and resuming stores the result and re-enters loadValues.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public ValueSource L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ValueLoader valueLoader;

    public ValueContinuation(ValueLoader loader , Continuation completion) {
        super(completion);
        this.valueLoader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping the lower bits, before re-entering.
        this.label |= 0x80000000;
        return this.valueLoader.loadValues(null, null, null, this);
    }
}
