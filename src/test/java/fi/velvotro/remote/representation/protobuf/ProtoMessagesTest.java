/*
 * Round-trip tests for protobuf messages: each test parses fixed wire bytes, checks the decoded
 * fields and re-serializes them to identical hex, showing that encoding and field order are
 * stable. Further tests cover required fields, where builders throw UninitializedMessageException
 * and the parser throws InvalidProtocolBufferException. Others cover enum numbers outside the
 * enum, which are kept as unknown data; a read-modify-write of device settings that leaves
 * untouched bytes intact; and ProtoWrapper building a message from a default instance. The two hex
 * helpers convert between spaced hex text and message bytes.
 */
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
    /**
     * Spaces are stripped first, so test strings can group bytes for readability; parseHex throws
     * on an odd length or on non-hex characters.
     */
    private static byte[] hex(String text) {
        return HexFormat.of().parseHex(text.replace(" ", ""));
    }

    private static String hex(MessageLite message) {
        // HexFormat.of() formats in lower case, which is why the expected strings are written in
        // lower case.
        return HexFormat.of().formatHex(message.toByteArray());
    }

    @Test
    public void settingsMessagesReadTheirWireBytesAndWriteThemBack() throws Exception {
        // A proto3 message with three int fields, read and then written back byte for byte.
        Types$PbDateProto3 date = Types$PbDateProto3.parseFrom(hex("08e80f1002181d"));
        assertEquals(Arrays.asList(2024, 2, 29), Arrays.asList(date.getYear(), date.getMonth(), date.getDay()));
        assertEquals("08e80f1002181d", hex(date));

        // The float is compared with a zero delta, so the decoded value must be exact.
        assertEquals(8.5f, UserDeviceSettings$PbRunningTestSettings.parseFrom(hex("0d00000841")).getInitialSpeed(), 0);
        // Six booleans, some of them false; the byte-equal re-encoding shows that explicitly set
        // false values are written back rather than omitted.
        UserDeviceSettings$PbSatelliteSystemSettings satellites = UserDeviceSettings$PbSatelliteSystemSettings.parseFrom(hex("080110001801200128003001"));
        assertEquals(Arrays.asList(true, false, true, true, false, true), Arrays.asList(satellites.getGpsEnabled(), satellites.getGlonassEnabled(),
                satellites.getGalileoEnabled(), satellites.getSbasEnabled(), satellites.getBeidouEnabled(), satellites.getQzssEnabled()));
        assertEquals("080110001801200128003001", hex(satellites));
        UserDeviceSettings$PbOrthostaticTestSchedule schedule = UserDeviceSettings$PbOrthostaticTestSchedule.parseFrom(hex("080118013800"));
        assertTrue(schedule.getMondayScheduled() && schedule.getWednesdayScheduled() && !schedule.getSundayScheduled());
        assertEquals("080118013800", hex(schedule));
        // The training detection the app writes to the device (ApiRequest.setTrainingDetection).
        assertEquals("0801103218d804", hex(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.newBuilder()
                .setState(AutomaticTrainingDetectionState.ON).setSensitivity(50).setMinimumTrainingDurationSeconds(600).build()));

        // A single enum plus a repeated enum whose two entries both read BASIC and come back in
        // order.
        UserDeviceSettings$PbUserDashboardSettings dashboards = UserDeviceSettings$PbUserDashboardSettings.parseFrom(hex("080110011001"));
        assertEquals(Dashboard.BASIC, dashboards.getDashboard());
        assertEquals(Arrays.asList(Dashboard.BASIC, Dashboard.BASIC), dashboards.getAvailableDashboardsList());
        assertEquals("080110011001", hex(dashboards));

        // A double field compared exactly and re-encoded to the same bytes.
        ExerciseRouteSamples2$PbLocationSyncPoint location = ExerciseRouteSamples2$PbLocationSyncPoint.parseFrom(hex("0992cb7f48bf154e401100917efb3af03840"));
        assertEquals(24.9384, location.getLongitude(), 0);
        assertEquals("0992cb7f48bf154e401100917efb3af03840", hex(location));
    }

    @Test
    public void spo2ResultKeepsProto3EnumNumbersItDoesNotName() throws Exception {
        // Mixes a string, a long time, ints, floats and enums, and the final check requires a
        // byte-exact round trip over all of them.
        String bytes = "0a075761746368205810fbd095ffbc3118782002286130033803450000b142483d550000354258016500409c43";
        Spo2TestResult$PbSpo2TestResult read = Spo2TestResult$PbSpo2TestResult.parseFrom(hex(bytes));
        assertEquals("Watch X", read.getRecordingDevice());
        assertEquals(1700000000123L, read.getTestTime());
        assertEquals(97, read.getBloodOxygenPercent());
        assertEquals(312.5f, read.getAltitudeMeters(), 0);
        assertEquals(TestStatus.SPO2_TEST_INCONCLUSIVE_TOO_LOW_OVERALL_QUALITY, read.getTestStatus());
        assertEquals(Spo2Class.SPO2_CLASS_NORMAL, read.getSpo2Class());
        assertEquals(3, read.getSpo2ValueDeviationFromBaselineValue());
        assertEquals(bytes, hex(read));
        // A message lacking that field reports hasBloodOxygenPercent as false, so the field tracks
        // presence.
        assertFalse(Spo2TestResult$PbSpo2TestResult.parseFrom(hex("1005")).hasBloodOxygenPercent());
    }

    @Test
    public void exerciseSamplesAndRoutesReadTheirWireBytes() throws Exception {
        // Nested data: repeated ints, floats and enums, a duration sub-message, and intervalled
        // sample lists, each readable by index.
        String bytes = "0a02180112024142320400005041880102ea0111080010e807220241423204000060404801";
        ExerciseSamples$PbExerciseSamples read = ExerciseSamples$PbExerciseSamples.parseFrom(hex(bytes));
        assertEquals(bytes, hex(read));
        assertEquals(Arrays.asList(65, 66), read.getHeartRateSamplesList());
        assertEquals(13f, read.getAltitudeSamples(0), 0);
        assertEquals(Arrays.asList(ActivityType.STANDING), read.getMovingTypeSamplesList());
        assertEquals(1, read.getRecordingInterval().getSeconds());
        assertEquals(3.5f, read.getExerciseIntervalledSampleList(0).getSpeedSamples(0), 0);
        assertEquals(ActivityType.RUNNING, read.getExerciseIntervalledSampleList(0).getMovingTypeSamples(0));

        ExerciseSamples2$PbExerciseSamples2 samples2 = ExerciseSamples2$PbExerciseSamples2.parseFrom(hex("0a10080010e8071a04080010462a01035000"));
        assertEquals("0a10080010e8071a04080010462a01035000", hex(samples2));
        assertEquals(70, samples2.getExerciseIntervalledSample2List(0).getSyncPoint(0).getHeartRateSample());
        assertEquals(10, samples2.getExerciseIntervalledSample2List(0).getSyncPoint(0).getDistanceSampleGranularity());

        // Repeated doubles for coordinates next to a repeated boolean list.
        bytes = "0a0300e807110000000000004e40119a99999999194e40196666666666e63840320101";
        ExerciseRouteSamples$PbExerciseRouteSamples route = ExerciseRouteSamples$PbExerciseRouteSamples.parseFrom(hex(bytes));
        assertEquals(bytes, hex(route));
        assertEquals(60.2, route.getLatitude(1), 0);
        assertTrue(route.getOBSOLETEFix(0));

        bytes = "0a1608001212090000000000004e401100000000000039401a01092a02d00f";
        ExerciseRouteSamples2$PbExerciseRouteSamples2 route2 = ExerciseRouteSamples2$PbExerciseRouteSamples2.parseFrom(hex(bytes));
        assertEquals(bytes, hex(route2));
        // Coordinates in this format are integers, negatives included, with a granularity carried
        // on each sync point.
        assertEquals(-5, route2.getLatitude(0));
        assertEquals(100, route2.getSyncPoint(0).getCoordinateGranularity());
    }

    @Test
    public void requiredFieldsAreEnforced() {
        // Builders refuse to build while a required field is unset.
        assertThrows(UninitializedMessageException.class, () -> ExerciseRouteSamples2$PbExerciseRouteSyncPoint.newBuilder().build());
        // The parser enforces the same rule and throws instead of returning a partial message.
        assertThrows(InvalidProtocolBufferException.class, () -> ExerciseRouteSamples2$PbLocationSyncPoint.parseFrom(hex("09000000000000f03f")));
        assertThrows(UninitializedMessageException.class, () -> ExerciseSamples$PbExerciseIntervalledSampleList.newBuilder().build());
        assertThrows(UninitializedMessageException.class, () -> ExerciseSamples$PbExerciseSamples.newBuilder().addHeartRateSamples(60).build());
        // Setting one required field is not enough; any other unset required field still fails the
        // build.
        assertThrows(UninitializedMessageException.class, () -> UserDeviceSettings$PbUserDeviceSettings.newBuilder()
                .setLastModified(Types$PbSystemDateTime.getDefaultInstance()).build());
        assertThrows(InvalidProtocolBufferException.class, () -> ExerciseSamples$PbExerciseSamples.parseFrom(hex("1041")));
        // A sub-message missing its required field makes the parent fail as well.
        assertThrows(InvalidProtocolBufferException.class, () -> ExerciseRouteSamples2$PbExerciseRouteSamples2.parseFrom(hex("0a00")));
    }

    @Test
    public void deviceSettingsReadModifyWriteKeepsEveryByteItDoesNotChange() throws Exception {
        // Spaces mark groups of bytes; the test reads only the training-detection settings nested
        // inside the automatic measurement settings.
        byte[] stored = hex("0a0708051203616263 aa0109 1207 0801103218d804 aa06040a020807");
        UserDeviceSettings$PbUserDeviceSettings settings = UserDeviceSettings$PbUserDeviceSettings.parseFrom(stored);
        UserDeviceSettings$PbAutomaticTrainingDetectionSettings detection =
                settings.getAutomaticMeasurementSettings().getAutomaticTrainingDetectionSettings();
        assertEquals(AutomaticTrainingDetectionState.ON, detection.getState());
        assertEquals(50, detection.getSensitivity());
        assertEquals(600, detection.getMinimumTrainingDurationSeconds());
        // Parsing and writing back give identical bytes, including fields this test never reads.
        assertArrayEquals(stored, settings.toByteArray());

        UserDeviceSettings$PbUserDeviceSettings off = settings.toBuilder()
                .setAutomaticMeasurementSettings(settings.getAutomaticMeasurementSettings().toBuilder()
                        .setAutomaticTrainingDetectionSettings(detection.toBuilder().setState(AutomaticTrainingDetectionState.OFF).build()).build())
                .build();
        // Switching the state to OFF changes exactly one byte; every other byte, unread groups
        // included, is kept.
        assertArrayEquals(hex("0a0708051203616263 aa0109 1207 0800103218d804 aa06040a020807"), off.toByteArray());
        // General settings can be taken out as their own serialized sub-message.
        assertEquals(ByteString.copyFrom(hex("08051203616263")), settings.getGeneralSettings().toByteString());
    }

    @Test
    public void enumNumbersOutsideTheEnumStayUnknownInsteadOfFailing() throws Exception {
        UserDeviceSettings$PbAutomaticTrainingDetectionSettings detection =
                UserDeviceSettings$PbAutomaticTrainingDetectionSettings.parseFrom(hex("0807 1032"));
        // hasState is false and getState falls back to OFF, yet the value is not lost: the
        // expected output writes it back after the known field instead of dropping it.
        assertFalse(detection.hasState());
        assertEquals(AutomaticTrainingDetectionState.OFF, detection.getState());
        assertEquals("10320807", hex(detection));

        // Of the three repeated enum entries, only the defined number shows up in the list; the
        // others are kept out of it.
        ExerciseSamples$PbExerciseIntervalledSampleList list = ExerciseSamples$PbExerciseIntervalledSampleList.parseFrom(hex("0800 4801 4809"));
        assertEquals(Arrays.asList(ActivityType.RUNNING), list.getMovingTypeSamplesList());
        // FieldValidator.TYPE_16 accepts 2 and rejects 3.
        assertTrue(FieldValidator.TYPE_16.isInRange(2));
        assertFalse(FieldValidator.TYPE_16.isInRange(3));
        // A required enum with an unknown number is missing, so the message does not parse.
        assertThrows(InvalidProtocolBufferException.class, () -> ExerciseSamples$PbExerciseIntervalledSampleList.parseFrom(hex("0805")));
    }

    @Test
    public void builderFragmentBuildsTheMessageItIsGiven() throws Exception {
        // ProtoWrapper starts from the default instance; merging a parsed message and building
        // must give a message equal to it.
        Types$PbDateProto3 date = Types$PbDateProto3.parseFrom(hex("08e90f"));
        ProtoWrapper builder = new ProtoWrapper(Types$PbDateProto3.getDefaultInstance());
        builder.mergeFrom(date);
        assertEquals(date, builder.build());
    }
}
