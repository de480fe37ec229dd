/*
 * Rebuilds two parcelables by id: 19 gives a StatusResult of a string and a list of parcelables,
 * and any other id gives a PendingIntentParcel around a PendingIntent.
 * SafeParcelSupport.readObject hands field numbers with the parcel to the callback.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Reads the safe-parcel objects back; the id says which (19: StatusResult, 28: PendingIntentParcel). */
@SuppressWarnings("rawtypes")
public final class CreatorFactory implements Parcelable.Creator {
    public final int id;

    public CreatorFactory(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A Java lambda may only touch effectively final locals, so it fills this list and the
        // fields array, which are read once reading ends.
        ArrayList<Object> items = new ArrayList<>();
        Object[] fields = new Object[3];
        SafeParcelSupport.readObject(parcel, (field, in) -> {
            if (id == 19 && field == 1) {
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    items.add(in.readParcelable(CreatorFactory.class.getClassLoader()));
                }
            } else if (id == 19 && field == 2) {
                fields[2] = in.readString();
            } else if (field == 1) {
                fields[1] = PendingIntent.CREATOR.createFromParcel(in);
            }
        });
        // A field absent from the parcel stays null, so a status without field 2 gets a null
        // string.
        return id == 19 ? new StatusResult((String) fields[2], items) : new PendingIntentParcel((PendingIntent) fields[1]);
    }

    @Override
    public Object[] newArray(int size) {
        return id == 19 ? new StatusResult[size] : new PendingIntentParcel[size];
    }
}
