/*
 * Defers building a value until invoke, which casts target to the type its kind needs on every
 * call. A target of the wrong type fails with ClassCastException only at that point, not at
 * construction.
 */
package unnamed;

import android.app.Activity;
import androidx.work.ListenableWorker;
import app.melnotra.train.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * A value factory whose product is chosen by kind: 0 the Health Connect plugin, 1 the recorder channel's
 * handler, 2 the share handler, 3 the movement channel's handler, 4 whether a worker is told to stop, 7 the target
 * itself (the first value of a generated sequence).
 */
public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Does the same as the other constructor, with the two arguments in the other order.
     */
    public ProviderFactory(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 3 build a new object on every call rather than caching one.
        switch (kind) {
            case 0:
                return new HealthConnectPlugin((Activity) target);
            case 1:
                // Kinds 1 and 3 build the same handler type and differ only in the int passed to
                // it.
                return new RecorderChannelHandler((MainActivity) target, 0);
            case 2:
                return new ShareHandler((Activity) target);
            case 3:
                return new RecorderChannelHandler((MainActivity) target, 1);
            case 4:
                // Reads the worker's stop flag at the moment of the call and returns it boxed as a
                // Boolean.
                return ((ListenableWorker) target).isStopped();
            case 7:
                return target;
            default:
                // Kinds 5 and 6, and any other kind not listed, end up here.
                throw new IllegalStateException("No product of kind " + kind);
        }
    }
}
