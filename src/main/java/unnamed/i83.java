package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Marks a context dispatched by a yield. */
public final class i83 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<i83> k = new CoroutineContext.Key<i83>() {
    };

    public i83(CoroutineContext.Key<?> key) {
        super(key);
    }
}
