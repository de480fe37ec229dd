/*
 * Builds Health Connect records from one parsed JSON map of the shape given in the class comment.
 * fromJson first builds a Metadata that carries the map's id and names the writing app as the data
 * origin. It then branches on "kind": weight returns at once from its single instant, while every
 * other kind reads start and end, and the sampled kinds also read [ms, value] pairs. Every time
 * goes through time, so any JSON number works as milliseconds since the epoch.
 */
package app.melnotra.train;

import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseRouteResult;
import androidx.health.connect.client.records.ExerciseSegment;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.WeightRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Length;
import androidx.health.connect.client.units.Mass;
import androidx.health.connect.client.units.Power;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Health Connect records as another app writes them, from the start command's JSON: {"kind", "id", "app",
 * "start", "end" (ms)} and per kind "session" {"activity" (the client's exercise type), "title", "pauses"
 * [[ms, ms]], "route" [[ms, latE7, lonE7]]}, "heartRate" {"samples" [[ms, bpm]]}, "power" {"samples" [[ms,
 * watts]]}, "distance" {"metres"}, "weight" {"at", "kilograms"}.
 */
final class HealthRecords {
    private HealthRecords() {}

    /**
     * Takes any Number, so both the Integer and the Long that Json.read yields work; 1500 gives
     * 1970-01-01T00:00:01.500Z. A missing value makes the cast and unboxing throw.
     */
    private static Instant time(Object ms) {
        return Instant.ofEpochMilli(((Number) ms).longValue());
    }

    @SuppressWarnings("unchecked")
    static Record fromJson(Map<String, Object> spec) {
        // The metadata is stamped with the current time, not with a value from the map.
        Metadata metadata = new Metadata(1, (String) spec.get("id"), new DataOrigin((String) spec.get("app")),
                Instant.now(), null, 0, null);
        String kind = (String) spec.get("kind");
        // Weight is handled before start and end are read because its map has "at" instead; time
        // would throw on those missing keys. A map with no "kind" throws here.
        if (kind.equals("weight")) {
            return new WeightRecord(time(spec.get("at")), null, Mass.kilograms(((Number) spec.get("kilograms")).doubleValue()), metadata);
        }
        Instant start = time(spec.get("start"));
        Instant end = time(spec.get("end"));
        // Kinds without "samples" get an empty list, so the heartRate and power loops add nothing.
        List<List<Object>> samples = spec.containsKey("samples") ? (List<List<Object>>) spec.get("samples") : Collections.emptyList();
        switch (kind) {
            case "session": {
                List<ExerciseSegment> pauses = new ArrayList<>();
                for (List<Object> pause : (List<List<Object>>) spec.getOrDefault("pauses", Collections.emptyList())) {
                    // Each pause is a [start ms, end ms] pair and becomes a pause segment with 0
                    // repetitions; a missing "pauses" key gives none.
                    pauses.add(new ExerciseSegment(time(pause.get(0)), time(pause.get(1)), ExerciseSegment.EXERCISE_SEGMENT_TYPE_PAUSE, 0));
                }
                List<ExerciseRoute.Location> points = new ArrayList<>();
                for (List<Object> point : (List<List<Object>>) spec.getOrDefault("route", Collections.emptyList())) {
                    // Coordinates arrive as integers scaled by 10^7, so dividing gives degrees:
                    // 515000000 becomes 51.5. The three trailing location fields stay null.
                    points.add(new ExerciseRoute.Location(time(point.get(0)), ((Number) point.get(1)).doubleValue() / 1e7,
                            ((Number) point.get(2)).doubleValue() / 1e7, null, null, null));
                }
                // An empty route becomes NoData rather than Data wrapping an ExerciseRoute with no
                // points.
                return new ExerciseSessionRecord(start, null, end, null, metadata, ((Number) spec.get("activity")).intValue(),
                        (String) spec.get("title"), null, pauses, Collections.emptyList(),
                        points.isEmpty() ? new ExerciseRouteResult.NoData() : new ExerciseRouteResult.Data(new ExerciseRoute(points)), null);
            }
            case "heartRate": {
                List<HeartRateRecord.Sample> list = new ArrayList<>();
                for (List<Object> sample : samples) {
                    // longValue truncates heart rate to whole beats per minute, so 72.9 becomes
                    // 72.
                    list.add(new HeartRateRecord.Sample(time(sample.get(0)), ((Number) sample.get(1)).longValue()));
                }
                return new HeartRateRecord(start, null, end, null, list, metadata);
            }
            case "power": {
                List<PowerRecord.Sample> list = new ArrayList<>();
                for (List<Object> sample : samples) {
                    list.add(new PowerRecord.Sample(time(sample.get(0)), Power.watts(((Number) sample.get(1)).doubleValue())));
                }
                return new PowerRecord(start, null, end, null, list, metadata);
            }
            case "distance":
                return new DistanceRecord(start, null, end, null, Length.meters(((Number) spec.get("metres")).doubleValue()), metadata);
            default:
                // Any other kind, including a misspelt one, throws instead of yielding no record.
                throw new IllegalArgumentException("Unknown record kind " + kind);
        }
    }
}
