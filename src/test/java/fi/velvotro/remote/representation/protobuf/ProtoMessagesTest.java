package fi.velvotro.remote.representation.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;
import com.velvotro.services.datamodels.protobuf.Spo2TestResult$PbSpo2TestResult;
import com.velvotro.services.datamodels.protobuf.Types$PbDateProto3;
import java.util.Arrays;
import java.util.HexFormat;
import org.junit.Test;
import unnamed.ActivityType;
import unnamed.AutomaticTrainingDetectionState;
import unnamed.Dashboard;
import unnamed.FieldValidator;
import unnamed.ProtoWrapper;
import unnamed.SampleType2;
import unnamed.Spo2Class;
import unnamed.TestStatus;

public class ProtoMessagesTest {
    private static byte[] hex(String text) {
        return HexFormat.of().parseHex(text.replace(" ", ""));
    }

    private static String hex(MessageLite message) {
        return HexFormat.of().formatHex(message.toByteArray());
    }

    @Test
    public void settingsMessagesWriteTheirWireBytesAndReadThemBack() throws Exception {
        Types$PbDateProto3 date = Types$PbDateProto3.newBuilder().setYear(2024).setMonth(2).setDay(29).build();
        assertEquals("08e80f1002181d", hex(date));
        assertEquals(date, Types$PbDateProto3.parseFrom(date.toByteArray()));

        assertEquals("0d00000841", hex(UserDeviceSettings$PbRunningTestSettings.newBuilder().setInitialSpeed(8.5f).build()));
        UserDeviceSettings$PbSatelliteSystemSettings satellites = UserDeviceSettings$PbSatelliteSystemSettings.newBuilder()
                .setGpsEnabled(true).setGlonassEnabled(false).setGalileoEnabled(true).setSbasEnabled(true)
                .setBeidouEnabled(false).setQzssEnabled(true).build();
        assertEquals("080110001801200128003001", hex(satellites));
        assertEquals(satellites, UserDeviceSettings$PbSatelliteSystemSettings.parseFrom(satellites.toByteArray()));
        assertEquals("080118013800", hex(UserDeviceSettings$PbOrthostaticTestSchedule.newBuilder()
                .setMondayScheduled(true).setWednesdayScheduled(true).setSundayScheduled(false).build()));
        assertEquals("0801103218d804", hex(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.newBuilder()
                .setState(AutomaticTrainingDetectionState.ON).setSensitivity(50).setMinimumTrainingDurationSeconds(600).build()));

        UserDeviceSettings$PbUserDashboardSettings dashboards = UserDeviceSettings$PbUserDashboardSettings.newBuilder()
                .setDashboard(Dashboard.BASIC).addAvailableDashboards(Dashboard.BASIC).addAvailableDashboards(Dashboard.BASIC).build();
        assertEquals("080110011001", hex(dashboards));
        assertEquals(Arrays.asList(Dashboard.BASIC, Dashboard.BASIC),
                UserDeviceSettings$PbUserDashboardSettings.parseFrom(dashboards.toByteArray()).getAvailableDashboardsList());

        ExerciseRouteSamples2$PbLocationSyncPoint location = ExerciseRouteSamples2$PbLocationSyncPoint.newBuilder()
                .setLatitude(60.1699).setLongitude(24.9384).build();
        assertEquals("0992cb7f48bf154e401100917efb3af03840", hex(location));
        assertEquals(24.9384, ExerciseRouteSamples2$PbLocationSyncPoint.parseFrom(location.toByteArray()).getLongitude(), 0);
    }

    @Test
    public void spo2ResultKeepsProto3EnumNumbersItDoesNotName() throws Exception {
        Spo2TestResult$PbSpo2TestResult result = Spo2TestResult$PbSpo2TestResult.newBuilder()
                .setRecordingDevice("Watch X").setTestTime(1700000000123L).setTimeZoneOffset(120)
                .setTestStatusValue(2).setBloodOxygenPercent(97).setSpo2ClassValue(3)
                .setSpo2ValueDeviationFromBaselineValue(3).setSpo2QualityAveragePercent(88.5f)
                .setAverageHeartRateBpm(61).setHeartRateVariabilityMs(45.25f)
                .setSpo2HrvDeviationFromBaselineValue(1).setAltitudeMeters(312.5f).build();
        assertEquals("0a075761746368205810fbd095ffbc3118782002286130033803450000b142483d550000354258016500409c43", hex(result));
        Spo2TestResult$PbSpo2TestResult read = Spo2TestResult$PbSpo2TestResult.parseFrom(result.toByteArray());
        assertEquals(result, read);
        assertEquals(TestStatus.SPO2_TEST_INCONCLUSIVE_TOO_LOW_OVERALL_QUALITY, read.getTestStatus());
        assertEquals(Spo2Class.SPO2_CLASS_NORMAL, read.getSpo2Class());
        assertEquals(3, read.getSpo2ValueDeviationFromBaselineValue());

        Spo2TestResult$PbSpo2TestResult bare = Spo2TestResult$PbSpo2TestResult.newBuilder().setTestTime(5).build();
        assertEquals("1005", hex(bare));
        assertFalse(Spo2TestResult$PbSpo2TestResult.parseFrom(hex("1005")).hasBloodOxygenPercent());
    }

    @Test
    public void exerciseSamplesAndRoutesReadBackEqual() throws Exception {
        Types$PbDuration second = Types$PbDuration.newBuilder().setSeconds(1).build();
        ExerciseSamples$PbExerciseIntervalledSampleList list = ExerciseSamples$PbExerciseIntervalledSampleList.newBuilder()
                .setSampleType(SampleType2.SAMPLE_TYPE_UNDEFINED).setRecordingIntervalMs(1000)
                .addAllHeartRateSamples(Arrays.asList(65, 66)).addSpeedSamples(2.5f).setSpeedSamples(0, 3.5f)
                .addMovingTypeSamples(ActivityType.RUNNING).build();
        ExerciseSamples$PbExerciseSamples samples = ExerciseSamples$PbExerciseSamples.newBuilder()
                .setRecordingInterval(second).addHeartRateSamples(65).addHeartRateSamples(66)
                .addAltitudeSamples(12f).setAltitudeSamples(0, 13f)
                .addMovingTypeSamples(ActivityType.STANDING).addExerciseIntervalledSampleList(list).build();
        ExerciseSamples$PbExerciseSamples read = ExerciseSamples$PbExerciseSamples.parseFrom(samples.toByteArray());
        assertEquals(samples, read);
        assertEquals(Arrays.asList(65, 66), read.getHeartRateSamplesList());
        assertEquals(13f, read.getAltitudeSamples(0), 0);
        assertEquals(Arrays.asList(ActivityType.STANDING), read.getMovingTypeSamplesList());
        assertEquals(1, read.getRecordingInterval().getSeconds());
        assertEquals(3.5f, read.getExerciseIntervalledSampleList(0).getSpeedSamples(0), 0);
        assertEquals(ActivityType.RUNNING, read.getExerciseIntervalledSampleList(0).getMovingTypeSamples(0));

        ExerciseSamples2$PbExerciseSamples2 samples2 = ExerciseSamples2$PbExerciseSamples2.newBuilder()
                .addExerciseIntervalledSample2List(ExerciseSamples2$PbExerciseIntervalledSample2List.newBuilder()
                        .setSampleType(SampleType2.SAMPLE_TYPE_UNDEFINED).setRecordingIntervalMs(1000)
                        .addSyncPoint(ExerciseSamples2$PbExerciseSamplesSyncPoint.newBuilder().setIndex(0).setHeartRateSample(70).build())
                        .addHeartRateSamples(-2).addMovingTypeSamples(ActivityType.WALKING).build())
                .build();
        assertEquals(samples2, ExerciseSamples2$PbExerciseSamples2.parseFrom(samples2.toByteArray()));
        assertEquals(10, samples2.getExerciseIntervalledSample2List(0).getSyncPoint(0).getDistanceSampleGranularity());

        ExerciseRouteSamples$PbExerciseRouteSamples route = ExerciseRouteSamples$PbExerciseRouteSamples.newBuilder()
                .addDuration(0).addDuration(1000).addLatitude(60.0).addLatitude(60.1).setLatitude(1, 60.2)
                .addLongitude(24.9).addOBSOLETEFix(false).setOBSOLETEFix(0, true).build();
        ExerciseRouteSamples$PbExerciseRouteSamples readRoute = ExerciseRouteSamples$PbExerciseRouteSamples.parseFrom(route.toByteArray());
        assertEquals(route, readRoute);
        assertEquals(60.2, readRoute.getLatitude(1), 0);
        assertTrue(readRoute.getOBSOLETEFix(0));

        ExerciseRouteSamples2$PbExerciseRouteSamples2 route2 = ExerciseRouteSamples2$PbExerciseRouteSamples2.newBuilder()
                .addSyncPoint(ExerciseRouteSamples2$PbExerciseRouteSyncPoint.newBuilder().setIndex(0)
                        .setLocation(ExerciseRouteSamples2$PbLocationSyncPoint.newBuilder().setLatitude(60).setLongitude(25).build()).build())
                .addLatitude(-5).addTimestamp(1000).build();
        assertEquals(route2, ExerciseRouteSamples2$PbExerciseRouteSamples2.parseFrom(route2.toByteArray()));
        assertEquals(100, route2.getSyncPoint(0).getCoordinateGranularity());
    }

    @Test
    public void requiredFieldsAreEnforced() {
        assertThrows(UninitializedMessageException.class, () -> ExerciseRouteSamples2$PbExerciseRouteSyncPoint.newBuilder().build());
        assertThrows(UninitializedMessageException.class, () -> ExerciseRouteSamples2$PbLocationSyncPoint.newBuilder().setLatitude(1).build());
        assertThrows(UninitializedMessageException.class, () -> ExerciseSamples$PbExerciseIntervalledSampleList.newBuilder().build());
        assertThrows(UninitializedMessageException.class, () -> ExerciseSamples$PbExerciseSamples.newBuilder().addHeartRateSamples(60).build());
        assertThrows(UninitializedMessageException.class, () -> UserDeviceSettings$PbUserDeviceSettings.newBuilder()
                .setLastModified(Types$PbSystemDateTime.getDefaultInstance()).build());
        assertThrows(InvalidProtocolBufferException.class, () -> ExerciseSamples$PbExerciseSamples.parseFrom(hex("1041")));
        // A sub-message missing its required field makes the parent fail as well.
        assertThrows(UninitializedMessageException.class, () -> ExerciseRouteSamples2$PbExerciseRouteSamples2.newBuilder()
                .addSyncPoint(ExerciseRouteSamples2$PbExerciseRouteSyncPoint.newBuilder().buildPartial()).build());
    }

    @Test
    public void deviceSettingsReadModifyWriteKeepsEveryByteItDoesNotChange() throws Exception {
        byte[] stored = hex("0a0708051203616263 aa0109 1207 0801103218d804 aa06040a020807");
        UserDeviceSettings$PbUserDeviceSettings settings = UserDeviceSettings$PbUserDeviceSettings.parseFrom(stored);
        UserDeviceSettings$PbAutomaticTrainingDetectionSettings detection =
                settings.getAutomaticMeasurementSettings().getAutomaticTrainingDetectionSettings();
        assertEquals(AutomaticTrainingDetectionState.ON, detection.getState());
        assertEquals(50, detection.getSensitivity());
        assertEquals(600, detection.getMinimumTrainingDurationSeconds());
        assertArrayEquals(stored, settings.toByteArray());

        UserDeviceSettings$PbUserDeviceSettings off = settings.toBuilder()
                .setAutomaticMeasurementSettings(settings.getAutomaticMeasurementSettings().toBuilder()
                        .setAutomaticTrainingDetectionSettings(detection.toBuilder().setState(AutomaticTrainingDetectionState.OFF).build()).build())
                .build();
        assertArrayEquals(hex("0a0708051203616263 aa0109 1207 0800103218d804 aa06040a020807"), off.toByteArray());
        assertEquals(ByteString.copyFrom(hex("08051203616263")), settings.getGeneralSettings().toByteString());
    }

    @Test
    public void enumNumbersOutsideTheEnumStayUnknownInsteadOfFailing() throws Exception {
        UserDeviceSettings$PbAutomaticTrainingDetectionSettings detection =
                UserDeviceSettings$PbAutomaticTrainingDetectionSettings.parseFrom(hex("0807 1032"));
        assertFalse(detection.hasState());
        assertEquals(AutomaticTrainingDetectionState.OFF, detection.getState());
        assertEquals("10320807", hex(detection));

        ExerciseSamples$PbExerciseIntervalledSampleList list = ExerciseSamples$PbExerciseIntervalledSampleList.parseFrom(hex("0800 4801 4809"));
        assertEquals(Arrays.asList(ActivityType.RUNNING), list.getMovingTypeSamplesList());
        assertTrue(FieldValidator.TYPE_16.isInRange(2));
        assertFalse(FieldValidator.TYPE_16.isInRange(3));
        // A required enum with an unknown number is missing, so the message does not parse.
        assertThrows(InvalidProtocolBufferException.class, () -> ExerciseSamples$PbExerciseIntervalledSampleList.parseFrom(hex("0805")));
    }

    @Test
    public void builderFragmentBuildsTheMessageItIsGiven() {
        Types$PbDateProto3 date = Types$PbDateProto3.newBuilder().setYear(2025).build();
        ProtoWrapper builder = new ProtoWrapper(Types$PbDateProto3.getDefaultInstance());
        builder.mergeFrom(date);
        assertEquals(date, builder.build());
    }
}
