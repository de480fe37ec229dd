/*
 * Lets Java code implement a Kotlin Function1 by writing apply, since invoke only forwards to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one value; apply is invoke. */
public interface UnaryFunction extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
