/*
 * A coroutine context element with a single static Key. A CoroutineContext finds an element by the
 * key the element was built with, so one constructed with Key is found by get(Key).
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Marks a context dispatched by a yield. */
public final class YieldContext extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<YieldContext> Key = new CoroutineContext.Key<YieldContext>() {
    };

    public YieldContext(CoroutineContext.Key<?> key) {
        super(key);
    }
}
