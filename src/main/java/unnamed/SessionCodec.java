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
     * Maps each wire name of a record kind to its record class; the names match the kind values
     * parseSessions handles.
     */
    public static final Map sampleTypes = MapBuilder.mapOf(new KeyValue("session", Reflection.getOrCreateKotlinClass(ExerciseSessionRecord.class)), new KeyValue("heartRate", Reflection.getOrCreateKotlinClass(HeartRateRecord.class)), new KeyValue("speed", Reflection.getOrCreateKotlinClass(SpeedRecord.class)), new KeyValue("power", Reflection.getOrCreateKotlinClass(PowerRecord.class)), new KeyValue("pedalling", Reflection.getOrCreateKotlinClass(CyclingPedalingCadenceRecord.class)), new KeyValue("stepsCadence", Reflection.getOrCreateKotlinClass(StepsCadenceRecord.class)), new KeyValue("distance", Reflection.getOrCreateKotlinClass(DistanceRecord.class)), new KeyValue("elevation", Reflection.getOrCreateKotlinClass(ElevationGainedRecord.class)));

    /**
     * Reads epoch milliseconds from any Number, so 1000 becomes one second after the epoch. A null
     * or non-Number value throws.
     */
    public static Instant toInstant(Object obj) {
        Instant instantOfEpochMilli = Instant.ofEpochMilli(((Number) obj).longValue());
        instantOfEpochMilli.getClass();
        return instantOfEpochMilli;
    }

    /**
     * Offset of the default zone at that instant, so a session's start and end can get different
     * offsets across a daylight-saving change.
     */
    public static ZoneOffset systemOffset(Instant instant) {
        ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(instant);
        offset.getClass();
        return offset;
    }

    /**
     * Turns input maps into records, skips unknown kinds and sample series left empty by range
     * checks, then keeps only what the filter accepts. z turns on route reading. A missing start,
     * end, id or version throws.
     */
    public static ArrayList parseSessions(List list, boolean z, Function1 recordFilter) {
        Object heartRateSeries;
        Instant instant;
        Instant instant2;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Map map = (Map) it.next();
            Instant instant3 = toInstant(map.get("start"));
            Instant instant4 = toInstant(map.get("end"));
            // End is forced at least 1 ms after start, so no record has zero or negative length:
            // start 5000 and end 4000 give end 5001.
            Instant instantPlusMillis = instant3.plusMillis(1L);
            instantPlusMillis.getClass();
            if (instant4.compareTo(instantPlusMillis) < 0) {
                instant4 = instantPlusMillis;
            }
            Device deviceInfo = new Device(2, null, null);
            Object obj = map.get("id");
            obj.getClass();
            String str = (String) obj;
            Object obj2 = map.get("version");
            obj2.getClass();
            long jLongValue = ((Number) obj2).longValue();
            DataOrigin dataSource = new DataOrigin("");
            Instant EPOCH = Instant.EPOCH;
            // Only id and version come from the input; the other metadata fields are fixed values.
            Metadata recordMeta = new Metadata(1, "", dataSource, EPOCH, str, jLongValue, deviceInfo);
            // Missing samples count as an empty list; a null entry inside the list throws.
            Iterable iterable = (List) map.get("samples");
            if (iterable == null) {
                iterable = PermissionList.EMPTY;
            }
            ArrayList arrayList2 = new ArrayList(ListUtils.sizeOf(iterable));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                next.getClass();
                arrayList2.add((List) next);
            }
            Object obj3 = map.get("kind");
            if (Await.areEqual(obj3, "session")) {
                ZoneOffset zoneOffsetSystemOffset = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset2 = systemOffset(instant4);
                Object obj4 = map.get("activity");
                obj4.getClass();
                String str2 = (String) obj4;
                int i;
                // Activity names not listed here become 0. sessionToMap turns these codes back
                // into the same names.
                switch (str2) {
                    case "hiking":
                        i = 37;
                        break;
                    case "indoorRowing":
                        i = 54;
                        break;
                    case "walking":
                        i = 79;
                        break;
                    case "cycling":
                        i = 8;
                        break;
                    case "running":
                        i = 56;
                        break;
                    case "strength":
                        i = 70;
                        break;
                    case "indoorCycling":
                        i = 9;
                        break;
                    default:
                        i = 0;
                        break;
                }
                String str3 = (String) map.get("title");
                String str4 = (String) map.get("notes");
                // Pauses are clamped to the session and to the end of the previous pause, so they
                // never overlap: in a session 0 to 100, pauses [10,30] and [20,50] become [10,30]
                // and [30,50].
                Iterable iterable2 = (List) map.get("pauses");
                if (iterable2 == null) {
                    iterable2 = PermissionList.EMPTY;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = iterable2.iterator();
                Instant instant5 = instant3;
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    next2.getClass();
                    List list2 = (List) next2;
                    Instant instant6 = toInstant(list2.get(0));
                    Instant instant7 = toInstant(list2.get(1));
                    if (instant6.compareTo(instant5) < 0) {
                        instant6 = instant5;
                    }
                    if (instant7.compareTo(instant4) > 0) {
                        instant7 = instant4;
                    }
                    ExerciseSegment pause;
                    // A pause left empty or inverted after clamping is dropped.
                    if (instant6.isBefore(instant7)) {
                        pause = new ExerciseSegment(instant6, instant7, 39, 0);
                    } else {
                        // an empty pause does not move the lower bound
                        instant7 = instant5;
                        pause = null;
                    }
                    if (pause != null) {
                        arrayList3.add(pause);
                    }
                    instant5 = instant7;
                }
                ExerciseRoute route = null;
                if (z) {
                    Iterable iterable3 = (List) map.get("route");
                    if (iterable3 == null) {
                        iterable3 = PermissionList.EMPTY;
                    }
                    ArrayList arrayList4 = new ArrayList(ListUtils.sizeOf(iterable3));
                    Iterator it4 = iterable3.iterator();
                    while (it4.hasNext()) {
                        Object next3 = it4.next();
                        next3.getClass();
                        arrayList4.add((List) next3);
                    }
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it5 = arrayList4.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            break;
                        }
                        Object next4 = it5.next();
                        List list3 = (List) next4;
                        Instant instant8 = toInstant(list3.get(0));
                        // Route points timed outside the session window are dropped.
                        if (instant8.isBefore(instant3) || instant8.isAfter(instant4)) {
                            instant = instant3;
                            instant2 = instant4;
                            next4 = null;
                        } else {
                            // coordinates arrive as integers scaled by 1e7, lengths in centimetres
                            Object obj5 = list3.get(1);
                            obj5.getClass();
                            // Example: 515000000 becomes 51.5 degrees. Indexes 3 and 4 are
                            // optional and stay null when absent.
                            double dDoubleValue = ((Number) obj5).doubleValue() / 1.0E7d;
                            Object obj6 = list3.get(2);
                            obj6.getClass();
                            instant = instant3;
                            double dDoubleValue2 = ((Number) obj6).doubleValue() / 1.0E7d;
                            Number number = (Number) SafeLists.getOrNull(3, list3);
                            Length lengthT;
                            if (number != null) {
                                lengthT = FileUtil.toLength(number.doubleValue() / 100.0d);
                            } else {
                                lengthT = null;
                            }
                            Number number2 = (Number) SafeLists.getOrNull(4, list3);
                            Length length2;
                            if (number2 != null) {
                                length2 = FileUtil.toLength(number2.doubleValue() / 100.0d);
                            } else {
                                length2 = null;
                            }
                            instant2 = instant4;
                            next4 = new ExerciseRoute.Location(instant8, dDoubleValue, dDoubleValue2, length2, null, lengthT);
                        }
                        if (next4 != null) {
                            arrayList5.add(next4);
                        }
                        instant3 = instant;
                        instant4 = instant2;
                    }
                    // When no point survives, route stays null and the session gets NoAccess
                    // instead of DataAccess.
                    if (!arrayList5.isEmpty()) {
                        route = new ExerciseRoute(arrayList5);
                    }
                }
                instant = instant3;
                instant2 = instant4;
                heartRateSeries = new ExerciseSessionRecord(instant, zoneOffsetSystemOffset, instant2, zoneOffsetSystemOffset2, recordMeta, i, str3, str4, arrayList3, PermissionList.EMPTY, route != null ? new ExerciseRouteResult.Data(route) : new ExerciseRouteResult.NoData(), null);
            } else if (Await.areEqual(obj3, "heartRate")) {
                ZoneOffset zoneOffsetSystemOffset3 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset4 = systemOffset(instant4);
                ArrayList arrayList6 = new ArrayList();
                for (Object obj7 : arrayList2) {
                    Object obj8 = ((List) obj7).get(1);
                    obj8.getClass();
                    long jLongValue2 = ((Number) obj8).longValue();
                    // Heart rate keeps only values from 1 to 300; a series with no valid sample is
                    // dropped.
                    if (1 <= jLongValue2 && jLongValue2 < 301) {
                        arrayList6.add(obj7);
                    }
                }
                Iterable<List> iterable4 = arrayList6;
                ArrayList arrayList7 = new ArrayList(ListUtils.sizeOf(iterable4));
                for (List list4 : iterable4) {
                    Instant instant9 = toInstant(list4.get(0));
                    Object obj9 = list4.get(1);
                    obj9.getClass();
                    arrayList7.add(new HeartRateRecord.Sample(instant9, ((Number) obj9).longValue()));
                }
                heartRateSeries = new HeartRateRecord(instant3, zoneOffsetSystemOffset3, instant4, zoneOffsetSystemOffset4, arrayList7, recordMeta);
                if (arrayList7.isEmpty()) {
                    heartRateSeries = null;
                }
            } else if (Await.areEqual(obj3, "speed")) {
                ZoneOffset zoneOffsetSystemOffset5 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset6 = systemOffset(instant4);
                ArrayList arrayList8 = new ArrayList();
                for (Object obj10 : arrayList2) {
                    Object obj11 = ((List) obj10).get(1);
                    obj11.getClass();
                    double dDoubleValue3 = ((Number) obj11).doubleValue();
                    // Speed samples must lie in 0 to 1000 inclusive; an empty result drops the
                    // series.
                    if (0.0d <= dDoubleValue3 && dDoubleValue3 <= 1000.0d) {
                        arrayList8.add(obj10);
                    }
                }
                Iterable<List> iterable5 = arrayList8;
                ArrayList arrayList9 = new ArrayList(ListUtils.sizeOf(iterable5));
                for (List list5 : iterable5) {
                    Instant instant10 = toInstant(list5.get(0));
                    Object obj12 = list5.get(1);
                    obj12.getClass();
                    arrayList9.add(new SpeedRecord.Sample(instant10, Velocity.metersPerSecond(((Number) obj12).doubleValue())));
                }
                heartRateSeries = new SpeedRecord(instant3, zoneOffsetSystemOffset5, instant4, zoneOffsetSystemOffset6, arrayList9, recordMeta);
                if (arrayList9.isEmpty()) {
                    heartRateSeries = null;
                }
            } else if (Await.areEqual(obj3, "power")) {
                ZoneOffset zoneOffsetSystemOffset7 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset8 = systemOffset(instant4);
                ArrayList arrayList10 = new ArrayList();
                for (Object obj13 : arrayList2) {
                    Object obj14 = ((List) obj13).get(1);
                    obj14.getClass();
                    double dDoubleValue4 = ((Number) obj14).doubleValue();
                    // Power samples must lie in 0 to 100000 inclusive.
                    if (0.0d <= dDoubleValue4 && dDoubleValue4 <= 100000.0d) {
                        arrayList10.add(obj13);
                    }
                }
                Iterable<List> iterable6 = arrayList10;
                ArrayList arrayList11 = new ArrayList(ListUtils.sizeOf(iterable6));
                for (List list6 : iterable6) {
                    Instant instant11 = toInstant(list6.get(0));
                    Object obj15 = list6.get(1);
                    obj15.getClass();
                    arrayList11.add(new PowerRecord.Sample(instant11, Power.watts(((Number) obj15).doubleValue())));
                }
                heartRateSeries = new PowerRecord(instant3, zoneOffsetSystemOffset7, instant4, zoneOffsetSystemOffset8, arrayList11, recordMeta);
                if (arrayList11.isEmpty()) {
                    heartRateSeries = null;
                }
            } else if (Await.areEqual(obj3, "pedalling")) {
                ZoneOffset zoneOffsetSystemOffset9 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset10 = systemOffset(instant4);
                ArrayList arrayList12 = new ArrayList();
                for (Object obj16 : arrayList2) {
                    Object obj17 = ((List) obj16).get(1);
                    obj17.getClass();
                    double dDoubleValue5 = ((Number) obj17).doubleValue();
                    // Pedalling samples must lie in 0 to 10000 inclusive.
                    if (0.0d <= dDoubleValue5 && dDoubleValue5 <= 10000.0d) {
                        arrayList12.add(obj16);
                    }
                }
                Iterable<List> iterable7 = arrayList12;
                ArrayList arrayList13 = new ArrayList(ListUtils.sizeOf(iterable7));
                for (List list7 : iterable7) {
                    Instant instant12 = toInstant(list7.get(0));
                    Object obj18 = list7.get(1);
                    obj18.getClass();
                    arrayList13.add(new CyclingPedalingCadenceRecord.Sample(instant12, ((Number) obj18).doubleValue()));
                }
                heartRateSeries = new CyclingPedalingCadenceRecord(instant3, zoneOffsetSystemOffset9, instant4, zoneOffsetSystemOffset10, arrayList13, recordMeta);
                if (arrayList13.isEmpty()) {
                    heartRateSeries = null;
                }
            } else if (Await.areEqual(obj3, "stepsCadence")) {
                ZoneOffset zoneOffsetSystemOffset11 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset12 = systemOffset(instant4);
                ArrayList arrayList14 = new ArrayList();
                for (Object obj19 : arrayList2) {
                    Object obj20 = ((List) obj19).get(1);
                    obj20.getClass();
                    double dDoubleValue6 = ((Number) obj20).doubleValue();
                    // Steps cadence samples must lie in 0 to 10000 inclusive.
                    if (0.0d <= dDoubleValue6 && dDoubleValue6 <= 10000.0d) {
                        arrayList14.add(obj19);
                    }
                }
                Iterable<List> iterable8 = arrayList14;
                ArrayList arrayList15 = new ArrayList(ListUtils.sizeOf(iterable8));
                for (List list8 : iterable8) {
                    Instant instant13 = toInstant(list8.get(0));
                    Object obj21 = list8.get(1);
                    obj21.getClass();
                    arrayList15.add(new StepsCadenceRecord.Sample(instant13, ((Number) obj21).doubleValue()));
                }
                heartRateSeries = new StepsCadenceRecord(instant3, zoneOffsetSystemOffset11, instant4, zoneOffsetSystemOffset12, arrayList15, recordMeta);
                if (arrayList15.isEmpty()) {
                    heartRateSeries = null;
                }
            } else if (Await.areEqual(obj3, "distance")) {
                ZoneOffset zoneOffsetSystemOffset13 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset14 = systemOffset(instant4);
                // Distance and elevation carry one total in metres instead of samples, so they are
                // never dropped as empty.
                Object obj22 = map.get("metres");
                obj22.getClass();
                heartRateSeries = new DistanceRecord(instant3, zoneOffsetSystemOffset13, instant4, zoneOffsetSystemOffset14, FileUtil.toLength(((Number) obj22).doubleValue()), recordMeta);
            } else if (Await.areEqual(obj3, "elevation")) {
                ZoneOffset zoneOffsetSystemOffset15 = systemOffset(instant3);
                ZoneOffset zoneOffsetSystemOffset16 = systemOffset(instant4);
                Object obj23 = map.get("metres");
                obj23.getClass();
                heartRateSeries = new ElevationGainedRecord(instant3, zoneOffsetSystemOffset15, instant4, zoneOffsetSystemOffset16, FileUtil.toLength(((Number) obj23).doubleValue()), recordMeta);
            } else {
                // Unknown kinds produce no record.
                heartRateSeries = null;
            }
            if (heartRateSeries != null) {
                arrayList.add(heartRateSeries);
            }
        }
        ArrayList arrayList16 = new ArrayList();
        Iterator it6 = arrayList.iterator();
        while (it6.hasNext()) {
            Object next5 = it6.next();
            // The filter runs after parsing, so rejected records are still fully built; its result
            // must be a Boolean.
            if (((Boolean) recordFilter.invoke(next5)).booleanValue()) {
                arrayList16.add(next5);
            }
        }
        return arrayList16;
    }

    /**
     * Inverse of the route parsing in parseSessions: degrees times 1e7 and metres times 100,
     * rounded. For example 51.5 degrees gives 515000000 and 2.5 m gives 250. Index 3 is altitude
     * and index 4 accuracy, null when absent.
     */
    public static ArrayList routeToList(ExerciseRoute route) {
        List arrayList = route.getRoute();
        ArrayList arrayList2 = new ArrayList(ListUtils.sizeOf(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ExerciseRoute.Location routePoint = (ExerciseRoute.Location) it.next();
            Long lEpochMilli = routePoint.getTime().toEpochMilli();
            Long lRound = Long.valueOf(Math.round(routePoint.getLatitude() * 1.0E7d));
            Long lRound2 = Long.valueOf(Math.round(routePoint.getLongitude() * 1.0E7d));
            Length length = routePoint.getAltitude();
            Long lValueOf = length != null ? Long.valueOf(Math.round(length.getMeters() * 100.0d)) : null;
            Length length2 = routePoint.getHorizontalAccuracy();
            arrayList2.add(ListFactory.listOf(new Long[]{lEpochMilli, lRound, lRound2, lValueOf, length2 != null ? Long.valueOf(Math.round(length2.getMeters() * 100.0d)) : null}));
        }
        return arrayList2;
    }

    /**
     * Builds the outgoing map for one session; str is passed through as appName.
     */
    public static Map<String, Object> sessionToMap(ExerciseSessionRecord session, String str) {
        Metadata recordMeta = session.getMetadata();
        KeyValue apiArgument = new KeyValue("id", recordMeta.getId());
        KeyValue apiArgument2 = new KeyValue("app", recordMeta.getDataOrigin().getPackageName());
        KeyValue apiArgument3 = new KeyValue("appName", str);
        KeyValue apiArgument4 = new KeyValue("start", session.getStartTime().toEpochMilli());
        KeyValue apiArgument5 = new KeyValue("end", session.getEndTime().toEpochMilli());
        int i = session.getExerciseType();
        // Reverses the activity switch in parseSessions. Both 56 and 57 become running, and a code
        // without a name, including 0, gives null.
        String activityName = i != 8 ? i != 9 ? i != 37 ? i != 54 ? i != 79 ? i != 70 ? i != 56 && i != 57 ? null : "running" : "strength" : "walking" : "indoorRowing" : "hiking" : "indoorCycling" : "cycling";
        KeyValue apiArgument7 = new KeyValue("activity", activityName);
        KeyValue apiArgument8 = new KeyValue("title", session.getTitle());
        KeyValue apiArgument9 = new KeyValue("notes", session.getNotes());
        Iterable<ExerciseSegment> iterable = session.getSegments();
        ArrayList arrayList = new ArrayList();
        // Only pauses of type 39 or 44 are exported; parseSessions always creates type 39.
        for (Object obj : iterable) {
            int i2 = ((ExerciseSegment) obj).getSegmentType();
            if (i2 == 39 || i2 == 44) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(ListUtils.sizeOf(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ExerciseSegment pause = (ExerciseSegment) it.next();
            arrayList2.add(ListFactory.listOf(new Long[]{pause.getStartTime().toEpochMilli(), pause.getEndTime().toEpochMilli()}));
        }
        KeyValue apiArgument10 = new KeyValue("pauses", arrayList2);
        ExerciseRouteResult routeAccess = session.getExerciseRouteResult();
        // Reports only whether route data exists, needs consent or is absent; no route points go
        // into this map.
        String routeState = routeAccess instanceof ExerciseRouteResult.Data ? "data" : routeAccess instanceof ExerciseRouteResult.ConsentRequired ? "consent" : "none";
        return MapBuilder.mapOf(apiArgument, apiArgument2, apiArgument3, apiArgument4, apiArgument5, apiArgument7, apiArgument8, apiArgument9, apiArgument10, new KeyValue("route", routeState));
    }
}
