/*
 * Turns telephony display-info changes into one number for NetworkTypeTracker: 10 for the NR
 * override types, otherwise 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
	public final NetworkTypeTracker signalListener;

	public NetworkTypeListener(NetworkTypeTracker signalListener) {
      this.signalListener = signalListener;
   }

   @Override
   public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
      boolean isOverridden = false;
      int overrideType = telephonyDisplayInfo.getOverrideNetworkType();
      // 3, 4 and 5 are the NR override types NR_NSA, NR_NSA_MMWAVE and NR_ADVANCED. For example,
      // LTE_CA (1) yields 5.
      if(overrideType != 3 && overrideType != 4 && overrideType != 5) {
         isOverridden = false;
      } else {
         isOverridden = true;
      }

      int signal_strength;
      if(isOverridden) {
         signal_strength = 10;
      } else {
         signal_strength = 5;
      }

      this.signalListener.updateNetworkType(signal_strength);
   }
}
