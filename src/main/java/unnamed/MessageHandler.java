/*
 * Wraps an Android Handler. removeMessages drops pending messages with the given what code from
 * its queue and leaves all other messages in place.
 */
package unnamed;

import android.os.Handler;

/** A watchdog's handler on the player's thread. */
public final class MessageHandler {
    public final Handler handler;

    public MessageHandler(Handler handler) {
        this.handler = handler;
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }
}
