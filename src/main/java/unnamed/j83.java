package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Whether a dispatcher runs work for the context elsewhere. */
public final class j83 {
    private j83() {
    }

    public static boolean K(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
