/*
 * A raw Function1 whose invoke forwards to test, so Java code can supply the body under that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function under the name {@code test}, usable where Kotlin takes a lambda. */
@SuppressWarnings("rawtypes")
public interface ValueFunction extends Function1 {
    Object test(Object value);

    @Override
    default Object invoke(Object value) {
        return test(value);
    }
}
