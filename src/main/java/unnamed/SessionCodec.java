/*
 * Converts between Android Health Connect records and plain maps and lists of numbers and strings.
 * parseSessions reads a list of maps, each tagged by a kind, into session, sample-series, distance
 * and elevation records. It clamps their times, range-checks their samples and then applies a
 * caller filter. routeToList and sessionToMap go the other way, writing routes and sessions back
 * into the same row and map shapes. Times travel as epoch milliseconds and take the system zone's
 * offset at each instant, and sampleTypes ties each kind name to its record class.
 */
package unnamed;

import androidx.health.connect.client.records.CyclingPedalingCadenceRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ElevationGainedRecord;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseRouteResult;
import androidx.health.connect.client.records.ExerciseSegment;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.StepsCadenceRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Length;
import androidx.health.connect.client.units.Power;
import androidx.health.connect.client.units.Velocity;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public abstract class SessionCodec {
    /**
     * The eight kind names parseSessions understands, each mapped to the Kotlin class of the
     * record it produces.
     */
    public static final Map sampleTypes = MapBuilder.mapOf(new KeyValue("session", Reflection.getOrCreateKotlinClass(ExerciseSessionRecord.class)), new KeyValue("heartRate", Reflection.getOrCreateKotlinClass(HeartRateRecord.class)), new KeyValue("speed", Reflection.getOrCreateKotlinClass(SpeedRecord.class)), new KeyValue("power", Reflection.getOrCreateKotlinClass(PowerRecord.class)), new KeyValue("pedalling", Reflection.getOrCreateKotlinClass(CyclingPedalingCadenceRecord.class)), new KeyValue("stepsCadence", Reflection.getOrCreateKotlinClass(StepsCadenceRecord.class)), new KeyValue("distance", Reflection.getOrCreateKotlinClass(DistanceRecord.class)), new KeyValue("elevation", Reflection.getOrCreateKotlinClass(ElevationGainedRecord.class)));

    /**
     * Reads epoch milliseconds from any Number; null or a non-Number throws. For example, 1000
     * gives one second after the epoch.
     */
    public static Instant toInstant(Object obj) {
        Instant instantOfEpochMilli = Instant.ofEpochMilli(((Number) obj).longValue());
        instantOfEpochMilli.getClass();
        return instantOfEpochMilli;
    }

    /**
     * Offset of the device's default zone at the given instant, so the start and end of one record
     * can get different offsets across a daylight-saving change.
     */
    public static ZoneOffset systemOffset(Instant instant) {
        ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(instant);
        offset.getClass();
        return offset;
    }

    /**
     * Turns input maps into records, skips unknown kinds and sample series left empty by range
     * checks, then keeps only what the filter accepts. readRoute turns on route reading. A missing start,
     * end, id or version throws.
     */
    public static ArrayList parseSessions(List list, boolean readRoute, Function1 recordFilter) {
        Object parsedRecord;
        Instant routeStart;
        Instant routeEnd;
        ArrayList parsedRecords = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Map map = (Map) it.next();
            // Start and end are required epoch-millisecond numbers; a missing one throws and
            // aborts the whole call.
            Instant recordStart = toInstant(map.get("start"));
            Instant recordEnd = toInstant(map.get("end"));
            // End is raised to at least start plus one millisecond, so every record spans a
            // positive interval: start 5000 with end 4000 or 5000 becomes end 5001.
            Instant earliestEnd = recordStart.plusMillis(1L);
            earliestEnd.getClass();
            if (recordEnd.compareTo(earliestEnd) < 0) {
                recordEnd = earliestEnd;
            }
            // Each record is attributed to a phone device with no manufacturer or model.
            Device deviceInfo = new Device(Device.TYPE_PHONE, null, null);
            Object idValue = map.get("id");
            // getClass on null throws, which makes id and version required; id must be a String
            // and version any Number.
            idValue.getClass();
            String clientRecordId = (String) idValue;
            Object versionValue = map.get("version");
            versionValue.getClass();
            long clientRecordVersion = ((Number) versionValue).longValue();
            DataOrigin dataSource = new DataOrigin("");
            Instant lastModifiedTime = Instant.EPOCH;
            // Metadata marks the record as actively recorded and carries the input id and version
            // as its client record id and version.
            Metadata recordMeta = new Metadata(Metadata.RECORDING_METHOD_ACTIVELY_RECORDED, "", dataSource, lastModifiedTime, clientRecordId, clientRecordVersion, deviceInfo);
            Iterable iterable = (List) map.get("samples");
            // A missing samples list counts as empty.
            if (iterable == null) {
                iterable = PermissionList.EMPTY;
            }
            // Sample rows are copied for every kind before the kind is checked, so a null row
            // throws even for kinds that ignore samples.
            ArrayList sampleRows = new ArrayList(ListUtils.sizeOf(iterable));
            Iterator sampleIterator = iterable.iterator();
            while (sampleIterator.hasNext()) {
                Object next = sampleIterator.next();
                next.getClass();
                sampleRows.add((List) next);
            }
            // Kind selects the record type; the sample rows built above are used only by the five
            // series kinds.
            Object recordKind = map.get("kind");
            if (Await.areEqual(recordKind, "session")) {
                // Offsets come from the already clamped start and end.
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                Object activityField = map.get("activity");
                activityField.getClass();
                // Activity is required and must be a String.
                String activityKey = (String) activityField;
                int exerciseType;
                // Activity names not listed here become other workouts. sessionToMap turns these codes back
                // into the same names.
                switch (activityKey) {
                    case "hiking":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_HIKING;
                        break;
                    case "indoorRowing":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE;
                        break;
                    case "walking":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_WALKING;
                        break;
                    case "cycling":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_BIKING;
                        break;
                    case "running":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_RUNNING;
                        break;
                    case "strength":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING;
                        break;
                    case "indoorCycling":
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY;
                        break;
                    default:
                        exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT;
                        break;
                }
                // Title and notes may be absent and then stay null.
                String sessionTitle = (String) map.get("title");
                String sessionNotes = (String) map.get("notes");
                Iterable pauseInput = (List) map.get("pauses");
                if (pauseInput == null) {
                    pauseInput = PermissionList.EMPTY;
                }
                ArrayList sessionPauses = new ArrayList();
                Iterator pauseIterator = pauseInput.iterator();
                // pauseFloor is the end of the last kept pause, starting at the session start.
                // Each pause is clipped to run from pauseFloor to the session end, so kept pauses
                // never overlap or leave the session. For a session of 0–100 ms and pauses
                // [10,30], [20,50] and [90,120], the result is [10,30], [30,50] and [90,100].
                Instant pauseFloor = recordStart;
                while (pauseIterator.hasNext()) {
                    Object pauseValue = pauseIterator.next();
                    pauseValue.getClass();
                    List pauseRow = (List) pauseValue;
                    // Each pause row holds start and end epoch milliseconds at indices 0 and 1.
                    Instant pauseStart = toInstant(pauseRow.get(0));
                    Instant pauseEnd = toInstant(pauseRow.get(1));
                    if (pauseStart.compareTo(pauseFloor) < 0) {
                        pauseStart = pauseFloor;
                    }
                    if (pauseEnd.compareTo(recordEnd) > 0) {
                        pauseEnd = recordEnd;
                    }
                    ExerciseSegment pause;
                    if (pauseStart.isBefore(pauseEnd)) {
                        // Kept pauses become pause segments with zero repetitions.
                        pause = new ExerciseSegment(pauseStart, pauseEnd, ExerciseSegment.EXERCISE_SEGMENT_TYPE_PAUSE, 0);
                    } else {
                        // an empty pause does not move the lower bound
                        pauseEnd = pauseFloor;
                        pause = null;
                    }
                    if (pause != null) {
                        sessionPauses.add(pause);
                    }
                    pauseFloor = pauseEnd;
                }
                ExerciseRoute route = null;
                // Without readRoute, the route input is ignored and the record gets a no-data
                // route result.
                if (readRoute) {
                    Iterable routeInput = (List) map.get("route");
                    if (routeInput == null) {
                        routeInput = PermissionList.EMPTY;
                    }
                    ArrayList routeRows = new ArrayList(ListUtils.sizeOf(routeInput));
                    Iterator routeIterator = routeInput.iterator();
                    while (routeIterator.hasNext()) {
                        // Every route row must be a non-null List before any point is read.
                        Object routeValue = routeIterator.next();
                        routeValue.getClass();
                        routeRows.add((List) routeValue);
                    }
                    ArrayList routePoints = new ArrayList();
                    Iterator pointIterator = routeRows.iterator();
                    while (true) {
                        if (!pointIterator.hasNext()) {
                            break;
                        }
                        Object parsedPoint = pointIterator.next();
                        List pointRow = (List) parsedPoint;
                        // Each route row starts with its epoch-millisecond time, so a missing time
                        // throws even for a point that would be dropped. Points before the session
                        // start or after its end are dropped, while a point exactly at either
                        // bound is kept.
                        Instant pointTime = toInstant(pointRow.get(0));
                        if (pointTime.isBefore(recordStart) || pointTime.isAfter(recordEnd)) {
                            routeStart = recordStart;
                            routeEnd = recordEnd;
                            parsedPoint = null;
                        } else {
                            // coordinates arrive as integers scaled by 1e7, lengths in centimetres
                            Object latitudeValue = pointRow.get(1);
                            latitudeValue.getClass();
                            // For example, 515000000 becomes 51.5 degrees.
                            double pointLatitude = ((Number) latitudeValue).doubleValue() / 1.0E7d;
                            Object longitudeValue = pointRow.get(2);
                            longitudeValue.getClass();
                            routeStart = recordStart;
                            double pointLongitude = ((Number) longitudeValue).doubleValue() / 1.0E7d;
                            // Altitude and accuracy are read at indices 3 and 4 through
                            // SafeLists.getOrNull and stay null when that returns null; 12345 cm
                            // becomes 123.45 m.
                            Number altitudeCentimetres = (Number) SafeLists.getOrNull(3, pointRow);
                            Length pointAltitude;
                            if (altitudeCentimetres != null) {
                                pointAltitude = FileUtil.toLength(altitudeCentimetres.doubleValue() / 100.0d);
                            } else {
                                pointAltitude = null;
                            }
                            Number accuracyCentimetres = (Number) SafeLists.getOrNull(4, pointRow);
                            Length pointAccuracy;
                            if (accuracyCentimetres != null) {
                                pointAccuracy = FileUtil.toLength(accuracyCentimetres.doubleValue() / 100.0d);
                            } else {
                                pointAccuracy = null;
                            }
                            routeEnd = recordEnd;
                            // Vertical accuracy is always left null.
                            parsedPoint = new ExerciseRoute.Location(pointTime, pointLatitude, pointLongitude, pointAccuracy, null, pointAltitude);
                        }
                        if (parsedPoint != null) {
                            routePoints.add(parsedPoint);
                        }
                        // Both branches set routeStart and routeEnd to the current bounds, so
                        // these assignments leave the bounds unchanged.
                        recordStart = routeStart;
                        recordEnd = routeEnd;
                    }
                    // A route with no rows, or with all its points dropped, yields no route, so
                    // the record gets a no-data result rather than an empty route.
                    if (!routePoints.isEmpty()) {
                        route = new ExerciseRoute(routePoints);
                    }
                }
                routeStart = recordStart;
                routeEnd = recordEnd;
                // Segments are the clipped pauses, and the laps argument gets
                // PermissionList.EMPTY; the final argument is null.
                parsedRecord = new ExerciseSessionRecord(routeStart, startOffset, routeEnd, endOffset, recordMeta, exerciseType, sessionTitle, sessionNotes, sessionPauses, PermissionList.EMPTY, route != null ? new ExerciseRouteResult.Data(route) : new ExerciseRouteResult.NoData(), null);
            } else if (Await.areEqual(recordKind, "heartRate")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                // A row is kept when its value at index 1, read as a long, lies in 1..300, so 0
                // and 301 are dropped and 300 is kept. Fractions are truncated, so 300.9 passes as
                // 300 and 0.5 is dropped. A null value throws.
                ArrayList validRows = new ArrayList();
                for (Object sampleRow : sampleRows) {
                    Object sampleValue = ((List) sampleRow).get(1);
                    sampleValue.getClass();
                    long sampleNumber = ((Number) sampleValue).longValue();
                    if (1 <= sampleNumber && sampleNumber < 301) {
                        validRows.add(sampleRow);
                    }
                }
                Iterable<List> validSamples = validRows;
                ArrayList recordSamples = new ArrayList(ListUtils.sizeOf(validSamples));
                for (List validRow : validSamples) {
                    // Sample times are not checked against the record's start and end.
                    Instant sampleTime = toInstant(validRow.get(0));
                    Object rowValue = validRow.get(1);
                    rowValue.getClass();
                    recordSamples.add(new HeartRateRecord.Sample(sampleTime, ((Number) rowValue).longValue()));
                }
                parsedRecord = new HeartRateRecord(recordStart, startOffset, recordEnd, endOffset, recordSamples, recordMeta);
                // A series with no valid samples is discarded, so that map produces no record.
                if (recordSamples.isEmpty()) {
                    parsedRecord = null;
                }
            } else if (Await.areEqual(recordKind, "speed")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                ArrayList validRows = new ArrayList();
                for (Object sampleRow : sampleRows) {
                    Object sampleValue = ((List) sampleRow).get(1);
                    sampleValue.getClass();
                    double sampleNumber = ((Number) sampleValue).doubleValue();
                    // Speed values from 0 to 1000 inclusive are kept.
                    if (0.0d <= sampleNumber && sampleNumber <= 1000.0d) {
                        validRows.add(sampleRow);
                    }
                }
                Iterable<List> validSamples = validRows;
                ArrayList recordSamples = new ArrayList(ListUtils.sizeOf(validSamples));
                for (List validRow : validSamples) {
                    Instant sampleTime = toInstant(validRow.get(0));
                    Object rowValue = validRow.get(1);
                    rowValue.getClass();
                    // Velocity.metersPerSecond takes the raw number, so input speeds are read as
                    // metres per second.
                    recordSamples.add(new SpeedRecord.Sample(sampleTime, Velocity.metersPerSecond(((Number) rowValue).doubleValue())));
                }
                parsedRecord = new SpeedRecord(recordStart, startOffset, recordEnd, endOffset, recordSamples, recordMeta);
                if (recordSamples.isEmpty()) {
                    parsedRecord = null;
                }
            } else if (Await.areEqual(recordKind, "power")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                ArrayList validRows = new ArrayList();
                for (Object sampleRow : sampleRows) {
                    Object sampleValue = ((List) sampleRow).get(1);
                    sampleValue.getClass();
                    double sampleNumber = ((Number) sampleValue).doubleValue();
                    // Power values from 0 to 100000 inclusive are kept as watts.
                    if (0.0d <= sampleNumber && sampleNumber <= 100000.0d) {
                        validRows.add(sampleRow);
                    }
                }
                Iterable<List> validSamples = validRows;
                ArrayList recordSamples = new ArrayList(ListUtils.sizeOf(validSamples));
                for (List validRow : validSamples) {
                    Instant sampleTime = toInstant(validRow.get(0));
                    Object rowValue = validRow.get(1);
                    rowValue.getClass();
                    recordSamples.add(new PowerRecord.Sample(sampleTime, Power.watts(((Number) rowValue).doubleValue())));
                }
                parsedRecord = new PowerRecord(recordStart, startOffset, recordEnd, endOffset, recordSamples, recordMeta);
                if (recordSamples.isEmpty()) {
                    parsedRecord = null;
                }
            } else if (Await.areEqual(recordKind, "pedalling")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                ArrayList validRows = new ArrayList();
                for (Object sampleRow : sampleRows) {
                    Object sampleValue = ((List) sampleRow).get(1);
                    sampleValue.getClass();
                    double sampleNumber = ((Number) sampleValue).doubleValue();
                    // Cadence values from 0 to 10000 inclusive are kept; NaN fails both
                    // comparisons and is dropped.
                    if (0.0d <= sampleNumber && sampleNumber <= 10000.0d) {
                        validRows.add(sampleRow);
                    }
                }
                Iterable<List> validSamples = validRows;
                ArrayList recordSamples = new ArrayList(ListUtils.sizeOf(validSamples));
                for (List validRow : validSamples) {
                    Instant sampleTime = toInstant(validRow.get(0));
                    Object rowValue = validRow.get(1);
                    rowValue.getClass();
                    recordSamples.add(new CyclingPedalingCadenceRecord.Sample(sampleTime, ((Number) rowValue).doubleValue()));
                }
                parsedRecord = new CyclingPedalingCadenceRecord(recordStart, startOffset, recordEnd, endOffset, recordSamples, recordMeta);
                if (recordSamples.isEmpty()) {
                    parsedRecord = null;
                }
            } else if (Await.areEqual(recordKind, "stepsCadence")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                ArrayList validRows = new ArrayList();
                for (Object sampleRow : sampleRows) {
                    Object sampleValue = ((List) sampleRow).get(1);
                    sampleValue.getClass();
                    double sampleNumber = ((Number) sampleValue).doubleValue();
                    // Uses the same 0..10000 bound as pedalling cadence.
                    if (0.0d <= sampleNumber && sampleNumber <= 10000.0d) {
                        validRows.add(sampleRow);
                    }
                }
                Iterable<List> validSamples = validRows;
                ArrayList recordSamples = new ArrayList(ListUtils.sizeOf(validSamples));
                for (List validRow : validSamples) {
                    Instant sampleTime = toInstant(validRow.get(0));
                    Object rowValue = validRow.get(1);
                    rowValue.getClass();
                    recordSamples.add(new StepsCadenceRecord.Sample(sampleTime, ((Number) rowValue).doubleValue()));
                }
                parsedRecord = new StepsCadenceRecord(recordStart, startOffset, recordEnd, endOffset, recordSamples, recordMeta);
                if (recordSamples.isEmpty()) {
                    parsedRecord = null;
                }
            } else if (Await.areEqual(recordKind, "distance")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                // Distance needs a numeric metres field; samples are ignored.
                Object metresField = map.get("metres");
                metresField.getClass();
                // No range check applies here; any numeric metres value goes to FileUtil.toLength.
                parsedRecord = new DistanceRecord(recordStart, startOffset, recordEnd, endOffset, FileUtil.toLength(((Number) metresField).doubleValue()), recordMeta);
            } else if (Await.areEqual(recordKind, "elevation")) {
                ZoneOffset startOffset = systemOffset(recordStart);
                ZoneOffset endOffset = systemOffset(recordEnd);
                // Elevation gain is read the same way, from the metres field.
                Object metresField = map.get("metres");
                metresField.getClass();
                parsedRecord = new ElevationGainedRecord(recordStart, startOffset, recordEnd, endOffset, FileUtil.toLength(((Number) metresField).doubleValue()), recordMeta);
            } else {
                // Unknown or missing kinds produce nothing and are skipped silently.
                parsedRecord = null;
            }
            if (parsedRecord != null) {
                parsedRecords.add(parsedRecord);
            }
        }
        // The filter runs only after every map has parsed, so an exception from any map means the
        // filter is never called; accepted records keep input order.
        ArrayList acceptedRecords = new ArrayList();
        Iterator recordIterator = parsedRecords.iterator();
        while (recordIterator.hasNext()) {
            Object parsedCandidate = recordIterator.next();
            if (((Boolean) recordFilter.invoke(parsedCandidate)).booleanValue()) {
                acceptedRecords.add(parsedCandidate);
            }
        }
        return acceptedRecords;
    }

    /**
     * Writes a route back into the row shape parseSessions reads: epoch milliseconds, latitude and
     * longitude times 1e7, and altitude and horizontal accuracy in centimetres, each rounded to
     * the nearest long. A missing altitude or accuracy becomes null. For example, 51.5 degrees
     * becomes 515000000 and 123.45 m becomes 12345.
     */
    public static ArrayList routeToList(ExerciseRoute route) {
        List routeLocations = route.getRoute();
        ArrayList locationRows = new ArrayList(ListUtils.sizeOf(routeLocations));
        Iterator it = routeLocations.iterator();
        while (it.hasNext()) {
            ExerciseRoute.Location routePoint = (ExerciseRoute.Location) it.next();
            Long pointMillis = routePoint.getTime().toEpochMilli();
            // Rounding to the nearest value absorbs floating error: 51.49999999 degrees gives
            // 514999999.9, which becomes 515000000.
            Long latitudeE7 = Long.valueOf(Math.round(routePoint.getLatitude() * 1.0E7d));
            Long longitudeE7 = Long.valueOf(Math.round(routePoint.getLongitude() * 1.0E7d));
            Length altitudeLength = routePoint.getAltitude();
            Long altitudeCm = altitudeLength != null ? Long.valueOf(Math.round(altitudeLength.getMeters() * 100.0d)) : null;
            Length accuracyLength = routePoint.getHorizontalAccuracy();
            locationRows.add(ListFactory.listOf(new Long[]{pointMillis, latitudeE7, longitudeE7, altitudeCm, accuracyLength != null ? Long.valueOf(Math.round(accuracyLength.getMeters() * 100.0d)) : null}));
        }
        return locationRows;
    }

    /**
     * Builds the outgoing map for one session; appLabel is passed through as appName.
     */
    public static Map<String, Object> sessionToMap(ExerciseSessionRecord session, String appLabel) {
        Metadata recordMeta = session.getMetadata();
        // id is the record's Health Connect id, not the client record id that parseSessions
        // writes, and app is the origin's package name.
        KeyValue idEntry = new KeyValue("id", recordMeta.getId());
        KeyValue appEntry = new KeyValue("app", recordMeta.getDataOrigin().getPackageName());
        KeyValue appNameEntry = new KeyValue("appName", appLabel);
        // Times go out as epoch milliseconds, without their offsets.
        KeyValue startEntry = new KeyValue("start", session.getStartTime().toEpochMilli());
        KeyValue endEntry = new KeyValue("end", session.getEndTime().toEpochMilli());
        // A session parsed from activity "running" exports "running", while one parsed from an
        // unlisted name was stored as an other workout and now exports null.
        int exerciseType = session.getExerciseType();
        // Reverses the activity switch in parseSessions. Running and treadmill running both become
        // running, and a type without a name, including other workouts, gives null.
        String activityName = exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_BIKING ? exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY ? exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_HIKING ? exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE ? exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_WALKING ? exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING ? exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_RUNNING && exerciseType != ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL ? null : "running" : "strength" : "walking" : "indoorRowing" : "hiking" : "indoorCycling" : "cycling";
        KeyValue activityEntry = new KeyValue("activity", activityName);
        KeyValue titleEntry = new KeyValue("title", session.getTitle());
        KeyValue notesEntry = new KeyValue("notes", session.getNotes());
        Iterable<ExerciseSegment> sessionSegments = session.getSegments();
        ArrayList pauseSegments = new ArrayList();
        // Only pause and rest segments are exported; parseSessions always creates pauses.
        for (Object segment : sessionSegments) {
            int segmentType = ((ExerciseSegment) segment).getSegmentType();
            // A rest segment is exported just like a pause.
            if (segmentType == ExerciseSegment.EXERCISE_SEGMENT_TYPE_PAUSE || segmentType == ExerciseSegment.EXERCISE_SEGMENT_TYPE_REST) {
                pauseSegments.add(segment);
            }
        }
        // Each kept segment becomes [start ms, end ms], the same row shape parseSessions reads for
        // pauses.
        ArrayList pauseRows = new ArrayList(ListUtils.sizeOf(pauseSegments));
        Iterator it = pauseSegments.iterator();
        while (it.hasNext()) {
            ExerciseSegment pause = (ExerciseSegment) it.next();
            pauseRows.add(ListFactory.listOf(new Long[]{pause.getStartTime().toEpochMilli(), pause.getEndTime().toEpochMilli()}));
        }
        KeyValue pausesEntry = new KeyValue("pauses", pauseRows);
        // Only the route's availability is reported, as data, consent or none, and none covers
        // every other result; no route points are put in this map.
        ExerciseRouteResult routeAccess = session.getExerciseRouteResult();
        String routeState = routeAccess instanceof ExerciseRouteResult.Data ? "data" : routeAccess instanceof ExerciseRouteResult.ConsentRequired ? "consent" : "none";
        // The map has ten entries; activity, title and notes may be null.
        return MapBuilder.mapOf(idEntry, appEntry, appNameEntry, startEntry, endEntry, activityEntry, titleEntry, notesEntry, pausesEntry, new KeyValue("route", routeState));
    }
}
