package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

/** A value factory whose product is chosen by kind: 0 the Health Connect plugin, 2 the share handler. */
public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ProviderFactory(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public Object invoke() {
        return b();
    }

    public Object b() {
        switch (kind) {
            case 0:
                return new HealthConnectPlugin((Activity) target);
            case 2:
                return new ShareHandler((Activity) target);
            default:
                throw new IllegalStateException("No product of kind " + kind);
        }
    }
}
