/*
 * Carries a list of items and a label across a parcel, and reports a success or internal-error
 * status depending on whether the label is set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends AbstractSafeParcelable implements HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new CreatorFactory(19);

    public final List items;
    public final String label;

    /**
     * The status argument is stored as label, and label alone decides what getStatus reports.
     */
    public StatusResult(String status, ArrayList items) {
        this.items = items;
        this.label = status;
    }

    @Override
    public final Status getStatus() {
        // A non-null label gives RESULT_SUCCESS, and null gives RESULT_INTERNAL_ERROR.
        String statusResult = this.label;
        if (statusResult != null) {
            return Status.RESULT_SUCCESS;
        } else {
            return Status.RESULT_INTERNAL_ERROR;
        }
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final int headerStartPosition = Closeables.beginHeader(dest, 20293);
        // Items are written as field 1 and the label as field 2, between beginHeader and
        // finishHeader, which must receive the position that beginHeader returned.
        Closeables.writeTypedList(dest, 1, this.items);
        Closeables.writeString(dest, 2, this.label);
        Closeables.finishHeader(dest, headerStartPosition);
    }
}
