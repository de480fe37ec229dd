/*
 * Dialog click listener that cancels the stored CancellationSignal whichever button is clicked, in
 * every mode.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CancellationSignal;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final CancellationSignal signal;

   public CancelOnClickListener(CancellationSignal cancelSignal, int mode) {
      this.mode = mode;
      this.signal = cancelSignal;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.mode) {
         case 0:
            this.signal.cancel();
            break;
         default:
            this.signal.cancel();
      }
   }
}
