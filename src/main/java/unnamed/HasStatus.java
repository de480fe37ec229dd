/*
 * Lets code read the Play services Status of any result type that implements it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** A Play services call's result, with the status it ended with. */
public interface HasStatus {
    Status getStatus();
}
