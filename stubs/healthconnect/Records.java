// Part of the Health Connect stand-in (see HealthConnectStandIn.kt): what it reads from records through the
// client's record interfaces, which Kotlin code outside the library may not name.
package healthconnect;

import androidx.health.connect.client.records.ExerciseRouteResult;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import java.time.Instant;

final class Records {
    private Records() {}

    /** When a record starts: an interval's start, or an instantaneous record's time. */
    static Instant start(Record record) {
        if (record instanceof IntervalRecord) {
            return ((IntervalRecord) record).getStartTime();
        }
        return record instanceof InstantaneousRecord ? ((InstantaneousRecord) record).getTime() : Instant.EPOCH;
    }

    /** The session as another app sees it before the user shares its route. */
    static ExerciseSessionRecord withRouteConsentRequired(ExerciseSessionRecord session) {
        return new ExerciseSessionRecord(session.getStartTime(), session.getStartZoneOffset(), session.getEndTime(),
                session.getEndZoneOffset(), session.getMetadata(), session.getExerciseType(), session.getTitle(),
                session.getNotes(), session.getSegments(), session.getLaps(), new ExerciseRouteResult.ConsentRequired(),
                session.getPlannedExerciseSessionId());
    }
}
