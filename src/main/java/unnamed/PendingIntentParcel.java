/*
 * Wraps one non-null PendingIntent as a safe-parcelable object, written as field 1 inside an
 * object header. CREATOR comes from CreatorFactory with selector 28.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends SafeParcelableBase {
   public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new CreatorFactory(28);
   public final PendingIntent pendingIntent;

   public PendingIntentParcel(PendingIntent pendingIntent) {
      SafeParcelSupport.checkNotNull(pendingIntent);
      this.pendingIntent = pendingIntent;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelSupport.beginObjectHeader(parcel, 20293);
      SafeParcelSupport.writeParcelable(parcel, 1, this.pendingIntent, flags);
      // finishObjectHeader takes the position returned by beginObjectHeader, so the two calls must
      // pair around the field writes.
      SafeParcelSupport.finishObjectHeader(parcel, header);
   }
}
