package unnamed;

import kotlin.Unit;

/** Kotlin's Unit. */
public final class bw2 {
    public static final Unit a = Unit.INSTANCE;

    private bw2() {
    }
}
