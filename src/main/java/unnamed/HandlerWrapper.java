/*
 * A thin wrapper whose post hands the Runnable to the Handler and returns Handler.post's result,
 * which is false when the looper is quitting.
 */
package unnamed;

import android.os.Handler;

/** A handler that runs what is posted to it on its looper. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
