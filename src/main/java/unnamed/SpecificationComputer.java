package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A value checked against a specification: resolve gives the value, or nothing when the check failed; transform
 * builds the next check on it.
 */
public abstract class SpecificationComputer {
    public abstract SpecificationComputer transform(String tag, Function1 transformer);

    public abstract Object resolve();
}
