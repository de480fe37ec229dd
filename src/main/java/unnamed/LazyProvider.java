/*
 * Wraps Kotlin's default lazy, so the initializer runs at most once under a lock. If the
 * initializer throws, the next get runs it again.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value made once, on the first get, by the function it is given. */
public final class LazyProvider {
    private final Lazy<Object> value;

    public LazyProvider(Function0<Object> initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    public Object get() {
        return value.getValue();
    }
}
