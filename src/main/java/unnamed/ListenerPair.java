/*
 * Calls the holder's done callback on an error or on state 4, but only while owner is still the
 * holder's current player by identity, so events from a replaced player are dropped.
 */
package unnamed;

public final class ListenerPair implements PlayerStateListener {
   public final PlayerInstance owner;
   public final PlayerHolder holder;

   public ListenerPair(PlayerInstance owner, PlayerHolder holder) {
      this.owner = owner;
      this.holder = holder;
   }

   @Override
   public final void onError(PlaybackError error) {
      PlayerHolder holder = this.holder;
      if (this.owner == (PlayerInstance) holder.current) {
         ((DoneCallback) holder.callback).onDone();
      }

   }

   @Override
   public final void onStateChanged(int state) {
      if (state == 4) {
         PlayerHolder holder = this.holder;
         PlayerInstance current = (PlayerInstance) holder.current;
         if (this.owner == current) {
            ((DoneCallback) holder.callback).onDone();
         }
      }
   }
}
