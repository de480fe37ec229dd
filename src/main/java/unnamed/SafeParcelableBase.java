/*
 * Base for safe-parcel parcelables that reports no special contents, so subclasses only need to
 * write their fields.
 */
package unnamed;

import android.os.Parcelable;

/** A parcelable written in the safe-parcel form (see SafeParcelSupport). */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
