/*
 * Read-only view that the route sync point message and its builder both implement, so either can
 * be read without building. Each field has a getter and a has method; an unset field reads as the
 * protobuf default, 0 or the default message, so only has tells a real zero from an absent field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples2$PbLocationSyncPoint;
import fi.velvotro.remote.representation.protobuf.Types$PbSystemDateTime;

/** Read access to a {@code PbExerciseRouteSyncPoint} message or its builder. */
public interface ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder extends MessageLiteOrBuilder {
    int getAltitude();
    int getAltitudeGranularity();
    int getCoordinateGranularity();
    Types$PbSystemDateTime getGpsDateTime();
    int getIndex();
    ExerciseRouteSamples2$PbLocationSyncPoint getLocation();
    int getTimestampGranularity();
    boolean hasAltitude();
    boolean hasAltitudeGranularity();
    boolean hasCoordinateGranularity();
    boolean hasGpsDateTime();
    boolean hasIndex();
    boolean hasLocation();
    boolean hasTimestampGranularity();
}
