/*
 * Reports a player that stays suppressed too long. checkState must run on the player's application
 * thread. The first call in a given suppressionReason arms a timer and schedules handler message 4
 * after intervalMs. Later calls in the same reason compare the elapsed time and report a
 * PlaybackStallException once intervalMs has passed. Leaving the condition cancels message 4 and
 * disarms.
 */
package unnamed;

import android.os.SystemClock;

public final class RefreshScheduler {
   public boolean armed;
   public final int intervalMs;
   public int lastState;
	public final PlaybackWatchdog owner;
   public long startedAt;

   public RefreshScheduler(PlaybackWatchdog owner, int interval) {
      this.owner = owner;
      this.intervalMs = interval;
   }

   public final void checkState() {
      PlaybackWatchdog manager = this.owner;
      MessageHandler handler = manager.messageHandler;
      PlayerEngine player = manager.player;

      player.verifyApplicationThread();
      int state = player.playbackInfo.suppressionReason;
      if (player.getPlayWhenReady() && player.getPlaybackState() != 1 && player.getPlaybackState() != 4 && state != 0 && state != 1) {
         manager.clock.getClass();
         long now = SystemClock.elapsedRealtime();
         // With the same reason still armed, intervalMs 3000, startedAt 10000 and now 13500 give
         // 3500 >= 3000, so an error is reported. It repeats on each later call while the reason
         // holds.
         if (this.armed && this.lastState == state) {
            long interval = (long) this.intervalMs;
            if (now - this.startedAt >= interval) {
               ErrorForwarder forwarder = manager.errorForwarder;
               PlaybackStallException stall = new PlaybackStallException(4, this.intervalMs);
               forwarder.target.handleError(new PlaybackFailure(2, stall, 1003));
            }
         } else {
            this.armed = true;
            this.startedAt = now;
            this.lastState = state;
            int event = 4;
            // A new or changed reason restarts the timer and replaces any pending message 4 with
            // one due after intervalMs.
            handler.removeMessages(event);
            handler.handler.sendEmptyMessageDelayed(event, (long) this.intervalMs);
         }
      } else {
         if (this.armed) {
            handler.removeMessages(4);
         }

         this.armed = false;
      }
   }
}
