/*
 * Launches coroutines for callers that mark in a bitmask which arguments take their defaults, and
 * holds the one feature of the client-telemetry API.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class CoroutineLauncher {
    /**
     * Launches the block in the scope. A set bit of defaults takes the default in place of an argument:
     * 1 the context (empty), 2 the start (DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Example: defaults 3 ignores both given values and uses an empty context with DEFAULT
        // start, while defaults 2 keeps the given context but starts DEFAULT.
        return BuildersKt.launch(
                scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** The features of the client-telemetry API. */
    public static final FeatureDescriptor[] features = {new FeatureDescriptor("CLIENT_TELEMETRY", 1)};

}
