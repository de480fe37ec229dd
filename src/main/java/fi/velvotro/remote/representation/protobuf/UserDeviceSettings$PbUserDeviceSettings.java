package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.HashUtils;
import unnamed.MessageBuilder;
import unnamed.Check;

public final class UserDeviceSettings$PbUserDeviceSettings extends
        GeneratedMessageLite<UserDeviceSettings$PbUserDeviceSettings, UserDeviceSettings$PbUserDeviceSettings.Builder>
        implements MessageLiteOrBuilder {
    public static final int ALARM_SETTINGS_FIELD_NUMBER = 2;
    public static final int AUTOMATIC_MEASUREMENT_SETTINGS_FIELD_NUMBER = 21;
    public static final int AUTOMATIC_SAMPLE_SETTINGS_FIELD_NUMBER = 15;
    public static final int AUTO_SYNC_SETTINGS_FIELD_NUMBER = 14;
    public static final int BREATHING_EXERCISE_SETTINGS_FIELD_NUMBER = 23;
    public static final int COUNTDOWN_SETTINGS_FIELD_NUMBER = 3;
    public static final int DAYLIGHT_SAVING_FIELD_NUMBER = 17;
    public static final int DO_NOT_DISTURB_SETTINGS_FIELD_NUMBER = 13;
    public static final int DO_NOT_DISTURB_SETTINGS_V2_FIELD_NUMBER = 20;
    public static final int END_TIME_ESTIMATOR_SETTINGS_FIELD_NUMBER = 6;
    public static final int GENERAL_SETTINGS_FIELD_NUMBER = 1;
    public static final int GNSS_SETTINGS_FIELD_NUMBER = 22;
    public static final int INTERVAL_TIMER_SETTINGS_FIELD_NUMBER = 5;
    public static final int JUMPTEST_SETTINGS_FIELD_NUMBER = 4;
    public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
    public static final int MAP_SETTINGS_FIELD_NUMBER = 10;
    public static final int MASS_STORAGE_SETTINGS_FIELD_NUMBER = 12;
    public static final int MEDIA_CONTROL_SETTINGS_FIELD_NUMBER = 25;
    public static final int ORTHOSTATIC_TEST_SCHEDULE_FIELD_NUMBER = 19;
    private static final UserDeviceSettings$PbUserDeviceSettings DEFAULT_INSTANCE;
    public static final int RECOVERY_PRO_SETTINGS_FIELD_NUMBER = 18;
    public static final int RESEARCH_SETTINGS_FIELD_NUMBER = 7;
    public static final int RINSE_DRY_MESSAGE_SETTINGS_FIELD_NUMBER = 11;
    public static final int RUNNING_TEST_SETTINGS_FIELD_NUMBER = 24;
    public static final int SAFETY_LIGHT_SETTINGS_FIELD_NUMBER = 8;
    public static final int SMART_WATCH_NOTIFICATION_SETTINGS_FIELD_NUMBER = 9;
    public static final int STRAVA_SEGMENTS_SETTINGS_FIELD_NUMBER = 16;
    public static final int TELEMETRY_SETTINGS_FIELD_NUMBER = 26;
    public static final int USB_CONNECTION_SETTINGS_FIELD_NUMBER = 27;
    private static volatile Parser<UserDeviceSettings$PbUserDeviceSettings> PARSER;
    private UserDeviceSettings$PbUserDeviceAlarmSettings alarmSettings_;
    private UserDeviceSettings$PbUserDeviceAutoSyncSettings autoSyncSettings_;
    private UserDeviceSettings$PbUserAutomaticMeasurementSettings automaticMeasurementSettings_;
    private UserDeviceSettings$PbUserDeviceAutomaticSampleSettings automaticSampleSettings_;
    private int bitField0_;
    private UserDeviceSettings$PbBreathingExerciseSettings breathingExerciseSettings_;
    private UserDeviceSettings$PbUserDeviceCountdownSettings countdownSettings_;
    private UserDeviceSettings$PbUserDeviceDaylightSaving daylightSaving_;
    private UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 doNotDisturbSettingsV2_;
    private UserDeviceSettings$PbUserDeviceDoNotDisturbSettings doNotDisturbSettings_;
    private UserDeviceSettings$PbUserEndTimeEstimatorSettings endTimeEstimatorSettings_;
    private UserDeviceSettings$PbUserDeviceGeneralSettings generalSettings_;
    private UserDeviceSettings$PbGnssSettings gnssSettings_;
    private UserDeviceSettings$PbUserIntervalTimerSettings intervalTimerSettings_;
    private UserDeviceSettings$PbUserDeviceJumpTestSettings jumptestSettings_;
    private Types$PbSystemDateTime lastModified_;
    private UserDeviceSettings$PbUserMapSettings mapSettings_;
    private UserDeviceSettings$PbUserDeviceMassStorageSettings massStorageSettings_;
    private UserDeviceSettings$PbMediaControlSettings mediaControlSettings_;
    private UserDeviceSettings$PbOrthostaticTestSchedule orthostaticTestSchedule_;
    private UserDeviceSettings$PbUserDeviceRecoveryProSettings recoveryProSettings_;
    private UserDeviceSettings$PbUserDeviceResearchSettings researchSettings_;
    private UserDeviceSettings$PbUserDeviceRinseDryMessageSettings rinseDryMessageSettings_;
    private UserDeviceSettings$PbRunningTestSettings runningTestSettings_;
    private UserDeviceSettings$PbUserSafetyLightSettings safetyLightSettings_;
    private UserDeviceSettings$PbUserSmartWatchNotificationSettings smartWatchNotificationSettings_;
    private UserDeviceSettings$PbUserDeviceStravaSegmentsSettings stravaSegmentsSettings_;
    private UserDeviceSettings$PbUserDeviceTelemetrySettings telemetrySettings_;
    private UserDeviceSettings$PbUsbConnectionSettings usbConnectionSettings_;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new UserDeviceSettings$PbUserDeviceSettings();
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserDeviceSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserDeviceSettings() {
    }

    private void clearAlarmSettings() {
        this.alarmSettings_ = null;
        this.bitField0_ &= -3;
    }

    private void clearAutoSyncSettings() {
        this.autoSyncSettings_ = null;
        this.bitField0_ &= -8193;
    }

    private void clearAutomaticMeasurementSettings() {
        this.automaticMeasurementSettings_ = null;
        this.bitField0_ &= -1048577;
    }

    private void clearAutomaticSampleSettings() {
        this.automaticSampleSettings_ = null;
        this.bitField0_ &= -16385;
    }

    private void clearBreathingExerciseSettings() {
        this.breathingExerciseSettings_ = null;
        this.bitField0_ &= -4194305;
    }

    private void clearCountdownSettings() {
        this.countdownSettings_ = null;
        this.bitField0_ &= -5;
    }

    private void clearDaylightSaving() {
        this.daylightSaving_ = null;
        this.bitField0_ &= -65537;
    }

    private void clearDoNotDisturbSettings() {
        this.doNotDisturbSettings_ = null;
        this.bitField0_ &= -4097;
    }

    private void clearDoNotDisturbSettingsV2() {
        this.doNotDisturbSettingsV2_ = null;
        this.bitField0_ &= -524289;
    }

    private void clearEndTimeEstimatorSettings() {
        this.endTimeEstimatorSettings_ = null;
        this.bitField0_ &= -33;
    }

    private void clearGeneralSettings() {
        this.generalSettings_ = null;
        this.bitField0_ &= -2;
    }

    private void clearGnssSettings() {
        this.gnssSettings_ = null;
        this.bitField0_ &= -2097153;
    }

    private void clearIntervalTimerSettings() {
        this.intervalTimerSettings_ = null;
        this.bitField0_ &= -17;
    }

    private void clearJumptestSettings() {
        this.jumptestSettings_ = null;
        this.bitField0_ &= -9;
    }

    private void clearLastModified() {
        this.lastModified_ = null;
        this.bitField0_ &= -134217729;
    }

    private void clearMapSettings() {
        this.mapSettings_ = null;
        this.bitField0_ &= -513;
    }

    private void clearMassStorageSettings() {
        this.massStorageSettings_ = null;
        this.bitField0_ &= -2049;
    }

    private void clearMediaControlSettings() {
        this.mediaControlSettings_ = null;
        this.bitField0_ &= -16777217;
    }

    private void clearOrthostaticTestSchedule() {
        this.orthostaticTestSchedule_ = null;
        this.bitField0_ &= -262145;
    }

    private void clearRecoveryProSettings() {
        this.recoveryProSettings_ = null;
        this.bitField0_ &= -131073;
    }

    private void clearResearchSettings() {
        this.researchSettings_ = null;
        this.bitField0_ &= -65;
    }

    private void clearRinseDryMessageSettings() {
        this.rinseDryMessageSettings_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearRunningTestSettings() {
        this.runningTestSettings_ = null;
        this.bitField0_ &= -8388609;
    }

    private void clearSafetyLightSettings() {
        this.safetyLightSettings_ = null;
        this.bitField0_ &= -129;
    }

    private void clearSmartWatchNotificationSettings() {
        this.smartWatchNotificationSettings_ = null;
        this.bitField0_ &= -257;
    }

    private void clearStravaSegmentsSettings() {
        this.stravaSegmentsSettings_ = null;
        this.bitField0_ &= -32769;
    }

    private void clearTelemetrySettings() {
        this.telemetrySettings_ = null;
        this.bitField0_ &= -33554433;
    }

    private void clearUsbConnectionSettings() {
        this.usbConnectionSettings_ = null;
        this.bitField0_ &= -67108865;
    }

    public static void setAutomaticMeasurementSettingsOf(UserDeviceSettings$PbUserDeviceSettings instance, UserDeviceSettings$PbUserAutomaticMeasurementSettings settings) {
        instance.setAutomaticMeasurementSettings(settings);
    }

    public static UserDeviceSettings$PbUserDeviceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAlarmSettings(UserDeviceSettings$PbUserDeviceAlarmSettings value) {
        value.getClass();
        if (this.alarmSettings_ == null || this.alarmSettings_ == UserDeviceSettings$PbUserDeviceAlarmSettings.getDefaultInstance()) {
            this.alarmSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceAlarmSettings.newBuilder(this.alarmSettings_);
            builder.mergeFrom(value);
            this.alarmSettings_ = (UserDeviceSettings$PbUserDeviceAlarmSettings) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeAutoSyncSettings(UserDeviceSettings$PbUserDeviceAutoSyncSettings value) {
        value.getClass();
        if (this.autoSyncSettings_ == null || this.autoSyncSettings_ == UserDeviceSettings$PbUserDeviceAutoSyncSettings.getDefaultInstance()) {
            this.autoSyncSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceAutoSyncSettings.newBuilder(this.autoSyncSettings_);
            builder.mergeFrom(value);
            this.autoSyncSettings_ = (UserDeviceSettings$PbUserDeviceAutoSyncSettings) builder.buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void mergeAutomaticMeasurementSettings(UserDeviceSettings$PbUserAutomaticMeasurementSettings value) {
        value.getClass();
        if (this.automaticMeasurementSettings_ == null || this.automaticMeasurementSettings_ == UserDeviceSettings$PbUserAutomaticMeasurementSettings.getDefaultInstance()) {
            this.automaticMeasurementSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserAutomaticMeasurementSettings.newBuilder(this.automaticMeasurementSettings_);
            builder.mergeFrom(value);
            this.automaticMeasurementSettings_ = (UserDeviceSettings$PbUserAutomaticMeasurementSettings) builder.buildPartial();
        }
        this.bitField0_ |= 1048576;
    }

    private void mergeAutomaticSampleSettings(UserDeviceSettings$PbUserDeviceAutomaticSampleSettings value) {
        value.getClass();
        if (this.automaticSampleSettings_ == null || this.automaticSampleSettings_ == UserDeviceSettings$PbUserDeviceAutomaticSampleSettings.getDefaultInstance()) {
            this.automaticSampleSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceAutomaticSampleSettings.newBuilder(this.automaticSampleSettings_);
            builder.mergeFrom(value);
            this.automaticSampleSettings_ = (UserDeviceSettings$PbUserDeviceAutomaticSampleSettings) builder.buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void mergeBreathingExerciseSettings(UserDeviceSettings$PbBreathingExerciseSettings value) {
        value.getClass();
        if (this.breathingExerciseSettings_ == null || this.breathingExerciseSettings_ == UserDeviceSettings$PbBreathingExerciseSettings.getDefaultInstance()) {
            this.breathingExerciseSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbBreathingExerciseSettings.newBuilder(this.breathingExerciseSettings_);
            builder.mergeFrom(value);
            this.breathingExerciseSettings_ = (UserDeviceSettings$PbBreathingExerciseSettings) builder.buildPartial();
        }
        this.bitField0_ |= 4194304;
    }

    private void mergeCountdownSettings(UserDeviceSettings$PbUserDeviceCountdownSettings value) {
        value.getClass();
        if (this.countdownSettings_ == null || this.countdownSettings_ == UserDeviceSettings$PbUserDeviceCountdownSettings.getDefaultInstance()) {
            this.countdownSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceCountdownSettings.newBuilder(this.countdownSettings_);
            builder.mergeFrom(value);
            this.countdownSettings_ = (UserDeviceSettings$PbUserDeviceCountdownSettings) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeDaylightSaving(UserDeviceSettings$PbUserDeviceDaylightSaving value) {
        value.getClass();
        if (this.daylightSaving_ == null || this.daylightSaving_ == UserDeviceSettings$PbUserDeviceDaylightSaving.getDefaultInstance()) {
            this.daylightSaving_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceDaylightSaving.newBuilder(this.daylightSaving_);
            builder.mergeFrom(value);
            this.daylightSaving_ = (UserDeviceSettings$PbUserDeviceDaylightSaving) builder.buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void mergeDoNotDisturbSettings(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings value) {
        value.getClass();
        if (this.doNotDisturbSettings_ == null || this.doNotDisturbSettings_ == UserDeviceSettings$PbUserDeviceDoNotDisturbSettings.getDefaultInstance()) {
            this.doNotDisturbSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceDoNotDisturbSettings.newBuilder(this.doNotDisturbSettings_);
            builder.mergeFrom(value);
            this.doNotDisturbSettings_ = (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings) builder.buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void mergeDoNotDisturbSettingsV2(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 value) {
        value.getClass();
        if (this.doNotDisturbSettingsV2_ == null || this.doNotDisturbSettingsV2_ == UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2.getDefaultInstance()) {
            this.doNotDisturbSettingsV2_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2.newBuilder(this.doNotDisturbSettingsV2_);
            builder.mergeFrom(value);
            this.doNotDisturbSettingsV2_ = (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) builder.buildPartial();
        }
        this.bitField0_ |= 524288;
    }

    private void mergeEndTimeEstimatorSettings(UserDeviceSettings$PbUserEndTimeEstimatorSettings value) {
        value.getClass();
        if (this.endTimeEstimatorSettings_ == null || this.endTimeEstimatorSettings_ == UserDeviceSettings$PbUserEndTimeEstimatorSettings.getDefaultInstance()) {
            this.endTimeEstimatorSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserEndTimeEstimatorSettings.newBuilder(this.endTimeEstimatorSettings_);
            builder.mergeFrom(value);
            this.endTimeEstimatorSettings_ = (UserDeviceSettings$PbUserEndTimeEstimatorSettings) builder.buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeGeneralSettings(UserDeviceSettings$PbUserDeviceGeneralSettings value) {
        value.getClass();
        if (this.generalSettings_ == null || this.generalSettings_ == UserDeviceSettings$PbUserDeviceGeneralSettings.getDefaultInstance()) {
            this.generalSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceGeneralSettings.newBuilder(this.generalSettings_);
            builder.mergeFrom(value);
            this.generalSettings_ = (UserDeviceSettings$PbUserDeviceGeneralSettings) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeGnssSettings(UserDeviceSettings$PbGnssSettings value) {
        value.getClass();
        if (this.gnssSettings_ == null || this.gnssSettings_ == UserDeviceSettings$PbGnssSettings.getDefaultInstance()) {
            this.gnssSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbGnssSettings.newBuilder(this.gnssSettings_);
            builder.mergeFrom(value);
            this.gnssSettings_ = (UserDeviceSettings$PbGnssSettings) builder.buildPartial();
        }
        this.bitField0_ |= 2097152;
    }

    private void mergeIntervalTimerSettings(UserDeviceSettings$PbUserIntervalTimerSettings value) {
        value.getClass();
        if (this.intervalTimerSettings_ == null || this.intervalTimerSettings_ == UserDeviceSettings$PbUserIntervalTimerSettings.getDefaultInstance()) {
            this.intervalTimerSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserIntervalTimerSettings.newBuilder(this.intervalTimerSettings_);
            builder.mergeFrom(value);
            this.intervalTimerSettings_ = (UserDeviceSettings$PbUserIntervalTimerSettings) builder.buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeJumptestSettings(UserDeviceSettings$PbUserDeviceJumpTestSettings value) {
        value.getClass();
        if (this.jumptestSettings_ == null || this.jumptestSettings_ == UserDeviceSettings$PbUserDeviceJumpTestSettings.getDefaultInstance()) {
            this.jumptestSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceJumpTestSettings.newBuilder(this.jumptestSettings_);
            builder.mergeFrom(value);
            this.jumptestSettings_ = (UserDeviceSettings$PbUserDeviceJumpTestSettings) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeLastModified(Types$PbSystemDateTime value) {
        value.getClass();
        if (this.lastModified_ == null || this.lastModified_ == Types$PbSystemDateTime.getDefaultInstance()) {
            this.lastModified_ = value;
        } else {
            this.lastModified_ = (Types$PbSystemDateTime) HashUtils.merge(this.lastModified_, value);
        }
        this.bitField0_ |= 134217728;
    }

    private void mergeMapSettings(UserDeviceSettings$PbUserMapSettings value) {
        value.getClass();
        if (this.mapSettings_ == null || this.mapSettings_ == UserDeviceSettings$PbUserMapSettings.getDefaultInstance()) {
            this.mapSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserMapSettings.newBuilder(this.mapSettings_);
            builder.mergeFrom(value);
            this.mapSettings_ = (UserDeviceSettings$PbUserMapSettings) builder.buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void mergeMassStorageSettings(UserDeviceSettings$PbUserDeviceMassStorageSettings value) {
        value.getClass();
        if (this.massStorageSettings_ == null || this.massStorageSettings_ == UserDeviceSettings$PbUserDeviceMassStorageSettings.getDefaultInstance()) {
            this.massStorageSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceMassStorageSettings.newBuilder(this.massStorageSettings_);
            builder.mergeFrom(value);
            this.massStorageSettings_ = (UserDeviceSettings$PbUserDeviceMassStorageSettings) builder.buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void mergeMediaControlSettings(UserDeviceSettings$PbMediaControlSettings value) {
        value.getClass();
        if (this.mediaControlSettings_ == null || this.mediaControlSettings_ == UserDeviceSettings$PbMediaControlSettings.getDefaultInstance()) {
            this.mediaControlSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbMediaControlSettings.newBuilder(this.mediaControlSettings_);
            builder.mergeFrom(value);
            this.mediaControlSettings_ = (UserDeviceSettings$PbMediaControlSettings) builder.buildPartial();
        }
        this.bitField0_ |= 16777216;
    }

    private void mergeOrthostaticTestSchedule(UserDeviceSettings$PbOrthostaticTestSchedule value) {
        value.getClass();
        if (this.orthostaticTestSchedule_ == null || this.orthostaticTestSchedule_ == UserDeviceSettings$PbOrthostaticTestSchedule.getDefaultInstance()) {
            this.orthostaticTestSchedule_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbOrthostaticTestSchedule.newBuilder(this.orthostaticTestSchedule_);
            builder.mergeFrom(value);
            this.orthostaticTestSchedule_ = (UserDeviceSettings$PbOrthostaticTestSchedule) builder.buildPartial();
        }
        this.bitField0_ |= 262144;
    }

    private void mergeRecoveryProSettings(UserDeviceSettings$PbUserDeviceRecoveryProSettings value) {
        value.getClass();
        if (this.recoveryProSettings_ == null || this.recoveryProSettings_ == UserDeviceSettings$PbUserDeviceRecoveryProSettings.getDefaultInstance()) {
            this.recoveryProSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceRecoveryProSettings.newBuilder(this.recoveryProSettings_);
            builder.mergeFrom(value);
            this.recoveryProSettings_ = (UserDeviceSettings$PbUserDeviceRecoveryProSettings) builder.buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void mergeResearchSettings(UserDeviceSettings$PbUserDeviceResearchSettings value) {
        value.getClass();
        if (this.researchSettings_ == null || this.researchSettings_ == UserDeviceSettings$PbUserDeviceResearchSettings.getDefaultInstance()) {
            this.researchSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceResearchSettings.newBuilder(this.researchSettings_);
            builder.mergeFrom(value);
            this.researchSettings_ = (UserDeviceSettings$PbUserDeviceResearchSettings) builder.buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeRinseDryMessageSettings(UserDeviceSettings$PbUserDeviceRinseDryMessageSettings value) {
        value.getClass();
        if (this.rinseDryMessageSettings_ == null || this.rinseDryMessageSettings_ == UserDeviceSettings$PbUserDeviceRinseDryMessageSettings.getDefaultInstance()) {
            this.rinseDryMessageSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceRinseDryMessageSettings.newBuilder(this.rinseDryMessageSettings_);
            builder.mergeFrom(value);
            this.rinseDryMessageSettings_ = (UserDeviceSettings$PbUserDeviceRinseDryMessageSettings) builder.buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void mergeRunningTestSettings(UserDeviceSettings$PbRunningTestSettings value) {
        value.getClass();
        if (this.runningTestSettings_ == null || this.runningTestSettings_ == UserDeviceSettings$PbRunningTestSettings.getDefaultInstance()) {
            this.runningTestSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbRunningTestSettings.newBuilder(this.runningTestSettings_);
            builder.mergeFrom(value);
            this.runningTestSettings_ = (UserDeviceSettings$PbRunningTestSettings) builder.buildPartial();
        }
        this.bitField0_ |= 8388608;
    }

    private void mergeSafetyLightSettings(UserDeviceSettings$PbUserSafetyLightSettings value) {
        value.getClass();
        if (this.safetyLightSettings_ == null || this.safetyLightSettings_ == UserDeviceSettings$PbUserSafetyLightSettings.getDefaultInstance()) {
            this.safetyLightSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserSafetyLightSettings.newBuilder(this.safetyLightSettings_);
            builder.mergeFrom(value);
            this.safetyLightSettings_ = (UserDeviceSettings$PbUserSafetyLightSettings) builder.buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeSmartWatchNotificationSettings(UserDeviceSettings$PbUserSmartWatchNotificationSettings value) {
        value.getClass();
        if (this.smartWatchNotificationSettings_ == null || this.smartWatchNotificationSettings_ == UserDeviceSettings$PbUserSmartWatchNotificationSettings.getDefaultInstance()) {
            this.smartWatchNotificationSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserSmartWatchNotificationSettings.newBuilder(this.smartWatchNotificationSettings_);
            builder.mergeFrom(value);
            this.smartWatchNotificationSettings_ = (UserDeviceSettings$PbUserSmartWatchNotificationSettings) builder.buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void mergeStravaSegmentsSettings(UserDeviceSettings$PbUserDeviceStravaSegmentsSettings value) {
        value.getClass();
        if (this.stravaSegmentsSettings_ == null || this.stravaSegmentsSettings_ == UserDeviceSettings$PbUserDeviceStravaSegmentsSettings.getDefaultInstance()) {
            this.stravaSegmentsSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceStravaSegmentsSettings.newBuilder(this.stravaSegmentsSettings_);
            builder.mergeFrom(value);
            this.stravaSegmentsSettings_ = (UserDeviceSettings$PbUserDeviceStravaSegmentsSettings) builder.buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void mergeTelemetrySettings(UserDeviceSettings$PbUserDeviceTelemetrySettings value) {
        value.getClass();
        if (this.telemetrySettings_ == null || this.telemetrySettings_ == UserDeviceSettings$PbUserDeviceTelemetrySettings.getDefaultInstance()) {
            this.telemetrySettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUserDeviceTelemetrySettings.newBuilder(this.telemetrySettings_);
            builder.mergeFrom(value);
            this.telemetrySettings_ = (UserDeviceSettings$PbUserDeviceTelemetrySettings) builder.buildPartial();
        }
        this.bitField0_ |= 33554432;
    }

    private void mergeUsbConnectionSettings(UserDeviceSettings$PbUsbConnectionSettings value) {
        value.getClass();
        if (this.usbConnectionSettings_ == null || this.usbConnectionSettings_ == UserDeviceSettings$PbUsbConnectionSettings.getDefaultInstance()) {
            this.usbConnectionSettings_ = value;
        } else {
            MessageBuilder builder = UserDeviceSettings$PbUsbConnectionSettings.newBuilder(this.usbConnectionSettings_);
            builder.mergeFrom(value);
            this.usbConnectionSettings_ = (UserDeviceSettings$PbUsbConnectionSettings) builder.buildPartial();
        }
        this.bitField0_ |= 67108864;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserDeviceSettings$PbUserDeviceSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAlarmSettings(UserDeviceSettings$PbUserDeviceAlarmSettings value) {
        value.getClass();
        this.alarmSettings_ = value;
        this.bitField0_ |= 2;
    }

    private void setAutoSyncSettings(UserDeviceSettings$PbUserDeviceAutoSyncSettings value) {
        value.getClass();
        this.autoSyncSettings_ = value;
        this.bitField0_ |= 8192;
    }

    private void setAutomaticMeasurementSettings(UserDeviceSettings$PbUserAutomaticMeasurementSettings value) {
        value.getClass();
        this.automaticMeasurementSettings_ = value;
        this.bitField0_ |= 1048576;
    }

    private void setAutomaticSampleSettings(UserDeviceSettings$PbUserDeviceAutomaticSampleSettings value) {
        value.getClass();
        this.automaticSampleSettings_ = value;
        this.bitField0_ |= 16384;
    }

    private void setBreathingExerciseSettings(UserDeviceSettings$PbBreathingExerciseSettings value) {
        value.getClass();
        this.breathingExerciseSettings_ = value;
        this.bitField0_ |= 4194304;
    }

    private void setCountdownSettings(UserDeviceSettings$PbUserDeviceCountdownSettings value) {
        value.getClass();
        this.countdownSettings_ = value;
        this.bitField0_ |= 4;
    }

    private void setDaylightSaving(UserDeviceSettings$PbUserDeviceDaylightSaving value) {
        value.getClass();
        this.daylightSaving_ = value;
        this.bitField0_ |= 65536;
    }

    private void setDoNotDisturbSettings(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings value) {
        value.getClass();
        this.doNotDisturbSettings_ = value;
        this.bitField0_ |= 4096;
    }

    private void setDoNotDisturbSettingsV2(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 value) {
        value.getClass();
        this.doNotDisturbSettingsV2_ = value;
        this.bitField0_ |= 524288;
    }

    private void setEndTimeEstimatorSettings(UserDeviceSettings$PbUserEndTimeEstimatorSettings value) {
        value.getClass();
        this.endTimeEstimatorSettings_ = value;
        this.bitField0_ |= 32;
    }

    private void setGeneralSettings(UserDeviceSettings$PbUserDeviceGeneralSettings value) {
        value.getClass();
        this.generalSettings_ = value;
        this.bitField0_ |= 1;
    }

    private void setGnssSettings(UserDeviceSettings$PbGnssSettings value) {
        value.getClass();
        this.gnssSettings_ = value;
        this.bitField0_ |= 2097152;
    }

    private void setIntervalTimerSettings(UserDeviceSettings$PbUserIntervalTimerSettings value) {
        value.getClass();
        this.intervalTimerSettings_ = value;
        this.bitField0_ |= 16;
    }

    private void setJumptestSettings(UserDeviceSettings$PbUserDeviceJumpTestSettings value) {
        value.getClass();
        this.jumptestSettings_ = value;
        this.bitField0_ |= 8;
    }

    private void setLastModified(Types$PbSystemDateTime value) {
        value.getClass();
        this.lastModified_ = value;
        this.bitField0_ |= 134217728;
    }

    private void setMapSettings(UserDeviceSettings$PbUserMapSettings value) {
        value.getClass();
        this.mapSettings_ = value;
        this.bitField0_ |= 512;
    }

    private void setMassStorageSettings(UserDeviceSettings$PbUserDeviceMassStorageSettings value) {
        value.getClass();
        this.massStorageSettings_ = value;
        this.bitField0_ |= 2048;
    }

    private void setMediaControlSettings(UserDeviceSettings$PbMediaControlSettings value) {
        value.getClass();
        this.mediaControlSettings_ = value;
        this.bitField0_ |= 16777216;
    }

    private void setOrthostaticTestSchedule(UserDeviceSettings$PbOrthostaticTestSchedule value) {
        value.getClass();
        this.orthostaticTestSchedule_ = value;
        this.bitField0_ |= 262144;
    }

    private void setRecoveryProSettings(UserDeviceSettings$PbUserDeviceRecoveryProSettings value) {
        value.getClass();
        this.recoveryProSettings_ = value;
        this.bitField0_ |= 131072;
    }

    private void setResearchSettings(UserDeviceSettings$PbUserDeviceResearchSettings value) {
        value.getClass();
        this.researchSettings_ = value;
        this.bitField0_ |= 64;
    }

    private void setRinseDryMessageSettings(UserDeviceSettings$PbUserDeviceRinseDryMessageSettings value) {
        value.getClass();
        this.rinseDryMessageSettings_ = value;
        this.bitField0_ |= 1024;
    }

    private void setRunningTestSettings(UserDeviceSettings$PbRunningTestSettings value) {
        value.getClass();
        this.runningTestSettings_ = value;
        this.bitField0_ |= 8388608;
    }

    private void setSafetyLightSettings(UserDeviceSettings$PbUserSafetyLightSettings value) {
        value.getClass();
        this.safetyLightSettings_ = value;
        this.bitField0_ |= 128;
    }

    private void setSmartWatchNotificationSettings(UserDeviceSettings$PbUserSmartWatchNotificationSettings value) {
        value.getClass();
        this.smartWatchNotificationSettings_ = value;
        this.bitField0_ |= 256;
    }

    private void setStravaSegmentsSettings(UserDeviceSettings$PbUserDeviceStravaSegmentsSettings value) {
        value.getClass();
        this.stravaSegmentsSettings_ = value;
        this.bitField0_ |= 32768;
    }

    private void setTelemetrySettings(UserDeviceSettings$PbUserDeviceTelemetrySettings value) {
        value.getClass();
        this.telemetrySettings_ = value;
        this.bitField0_ |= 33554432;
    }

    private void setUsbConnectionSettings(UserDeviceSettings$PbUsbConnectionSettings value) {
        value.getClass();
        this.usbConnectionSettings_ = value;
        this.bitField0_ |= 67108864;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001c\u0000\u0001\u0001e\u001c\u0000\u0000\u0013\u0001\u1509\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\r\u1409\f\u000e\u1409\r\u000f\u1409\u000e\u0010\u1409\u000f\u0011\u1409\u0010\u0012\u1409\u0011\u0013\u1009\u0012\u0014\u1409\u0013\u0015\u1409\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0018\u1009\u0017\u0019\u1009\u0018\u001a\u1009\u0019\u001b\u1009\u001ae\u1509\u001b", new Object[]{"bitField0_", "generalSettings_", "alarmSettings_", "countdownSettings_", "jumptestSettings_", "intervalTimerSettings_", "endTimeEstimatorSettings_", "researchSettings_", "safetyLightSettings_", "smartWatchNotificationSettings_", "mapSettings_", "rinseDryMessageSettings_", "massStorageSettings_", "doNotDisturbSettings_", "autoSyncSettings_", "automaticSampleSettings_", "stravaSegmentsSettings_", "daylightSaving_", "recoveryProSettings_", "orthostaticTestSchedule_", "doNotDisturbSettingsV2_", "automaticMeasurementSettings_", "gnssSettings_", "breathingExerciseSettings_", "runningTestSettings_", "mediaControlSettings_", "telemetrySettings_", "usbConnectionSettings_", "lastModified_"});
            case 3:
                return new UserDeviceSettings$PbUserDeviceSettings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbUserDeviceSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                Check.fail();
                return null;
        }
    }

    public UserDeviceSettings$PbUserDeviceAlarmSettings getAlarmSettings() {
        return this.alarmSettings_ == null ? UserDeviceSettings$PbUserDeviceAlarmSettings.getDefaultInstance() : this.alarmSettings_;
    }

    public UserDeviceSettings$PbUserDeviceAutoSyncSettings getAutoSyncSettings() {
        return this.autoSyncSettings_ == null ? UserDeviceSettings$PbUserDeviceAutoSyncSettings.getDefaultInstance() : this.autoSyncSettings_;
    }

    public UserDeviceSettings$PbUserAutomaticMeasurementSettings getAutomaticMeasurementSettings() {
        return this.automaticMeasurementSettings_ == null ? UserDeviceSettings$PbUserAutomaticMeasurementSettings.getDefaultInstance() : this.automaticMeasurementSettings_;
    }

    public UserDeviceSettings$PbUserDeviceAutomaticSampleSettings getAutomaticSampleSettings() {
        return this.automaticSampleSettings_ == null ? UserDeviceSettings$PbUserDeviceAutomaticSampleSettings.getDefaultInstance() : this.automaticSampleSettings_;
    }

    public UserDeviceSettings$PbBreathingExerciseSettings getBreathingExerciseSettings() {
        return this.breathingExerciseSettings_ == null ? UserDeviceSettings$PbBreathingExerciseSettings.getDefaultInstance() : this.breathingExerciseSettings_;
    }

    public UserDeviceSettings$PbUserDeviceCountdownSettings getCountdownSettings() {
        return this.countdownSettings_ == null ? UserDeviceSettings$PbUserDeviceCountdownSettings.getDefaultInstance() : this.countdownSettings_;
    }

    public UserDeviceSettings$PbUserDeviceDaylightSaving getDaylightSaving() {
        return this.daylightSaving_ == null ? UserDeviceSettings$PbUserDeviceDaylightSaving.getDefaultInstance() : this.daylightSaving_;
    }

    public UserDeviceSettings$PbUserDeviceDoNotDisturbSettings getDoNotDisturbSettings() {
        return this.doNotDisturbSettings_ == null ? UserDeviceSettings$PbUserDeviceDoNotDisturbSettings.getDefaultInstance() : this.doNotDisturbSettings_;
    }

    public UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 getDoNotDisturbSettingsV2() {
        return this.doNotDisturbSettingsV2_ == null ? UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2.getDefaultInstance() : this.doNotDisturbSettingsV2_;
    }

    public UserDeviceSettings$PbUserEndTimeEstimatorSettings getEndTimeEstimatorSettings() {
        return this.endTimeEstimatorSettings_ == null ? UserDeviceSettings$PbUserEndTimeEstimatorSettings.getDefaultInstance() : this.endTimeEstimatorSettings_;
    }

    public UserDeviceSettings$PbUserDeviceGeneralSettings getGeneralSettings() {
        return this.generalSettings_ == null ? UserDeviceSettings$PbUserDeviceGeneralSettings.getDefaultInstance() : this.generalSettings_;
    }

    public UserDeviceSettings$PbGnssSettings getGnssSettings() {
        return this.gnssSettings_ == null ? UserDeviceSettings$PbGnssSettings.getDefaultInstance() : this.gnssSettings_;
    }

    public UserDeviceSettings$PbUserIntervalTimerSettings getIntervalTimerSettings() {
        return this.intervalTimerSettings_ == null ? UserDeviceSettings$PbUserIntervalTimerSettings.getDefaultInstance() : this.intervalTimerSettings_;
    }

    public UserDeviceSettings$PbUserDeviceJumpTestSettings getJumptestSettings() {
        return this.jumptestSettings_ == null ? UserDeviceSettings$PbUserDeviceJumpTestSettings.getDefaultInstance() : this.jumptestSettings_;
    }

    public Types$PbSystemDateTime getLastModified() {
        return this.lastModified_ == null ? Types$PbSystemDateTime.getDefaultInstance() : this.lastModified_;
    }

    public UserDeviceSettings$PbUserMapSettings getMapSettings() {
        return this.mapSettings_ == null ? UserDeviceSettings$PbUserMapSettings.getDefaultInstance() : this.mapSettings_;
    }

    public UserDeviceSettings$PbUserDeviceMassStorageSettings getMassStorageSettings() {
        return this.massStorageSettings_ == null ? UserDeviceSettings$PbUserDeviceMassStorageSettings.getDefaultInstance() : this.massStorageSettings_;
    }

    public UserDeviceSettings$PbMediaControlSettings getMediaControlSettings() {
        return this.mediaControlSettings_ == null ? UserDeviceSettings$PbMediaControlSettings.getDefaultInstance() : this.mediaControlSettings_;
    }

    public UserDeviceSettings$PbOrthostaticTestSchedule getOrthostaticTestSchedule() {
        return this.orthostaticTestSchedule_ == null ? UserDeviceSettings$PbOrthostaticTestSchedule.getDefaultInstance() : this.orthostaticTestSchedule_;
    }

    public UserDeviceSettings$PbUserDeviceRecoveryProSettings getRecoveryProSettings() {
        return this.recoveryProSettings_ == null ? UserDeviceSettings$PbUserDeviceRecoveryProSettings.getDefaultInstance() : this.recoveryProSettings_;
    }

    public UserDeviceSettings$PbUserDeviceResearchSettings getResearchSettings() {
        return this.researchSettings_ == null ? UserDeviceSettings$PbUserDeviceResearchSettings.getDefaultInstance() : this.researchSettings_;
    }

    public UserDeviceSettings$PbUserDeviceRinseDryMessageSettings getRinseDryMessageSettings() {
        return this.rinseDryMessageSettings_ == null ? UserDeviceSettings$PbUserDeviceRinseDryMessageSettings.getDefaultInstance() : this.rinseDryMessageSettings_;
    }

    public UserDeviceSettings$PbRunningTestSettings getRunningTestSettings() {
        return this.runningTestSettings_ == null ? UserDeviceSettings$PbRunningTestSettings.getDefaultInstance() : this.runningTestSettings_;
    }

    public UserDeviceSettings$PbUserSafetyLightSettings getSafetyLightSettings() {
        return this.safetyLightSettings_ == null ? UserDeviceSettings$PbUserSafetyLightSettings.getDefaultInstance() : this.safetyLightSettings_;
    }

    public UserDeviceSettings$PbUserSmartWatchNotificationSettings getSmartWatchNotificationSettings() {
        return this.smartWatchNotificationSettings_ == null ? UserDeviceSettings$PbUserSmartWatchNotificationSettings.getDefaultInstance() : this.smartWatchNotificationSettings_;
    }

    public UserDeviceSettings$PbUserDeviceStravaSegmentsSettings getStravaSegmentsSettings() {
        return this.stravaSegmentsSettings_ == null ? UserDeviceSettings$PbUserDeviceStravaSegmentsSettings.getDefaultInstance() : this.stravaSegmentsSettings_;
    }

    public UserDeviceSettings$PbUserDeviceTelemetrySettings getTelemetrySettings() {
        return this.telemetrySettings_ == null ? UserDeviceSettings$PbUserDeviceTelemetrySettings.getDefaultInstance() : this.telemetrySettings_;
    }

    public UserDeviceSettings$PbUsbConnectionSettings getUsbConnectionSettings() {
        return this.usbConnectionSettings_ == null ? UserDeviceSettings$PbUsbConnectionSettings.getDefaultInstance() : this.usbConnectionSettings_;
    }

    public boolean hasAlarmSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasAutoSyncSettings() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasAutomaticMeasurementSettings() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public boolean hasAutomaticSampleSettings() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasBreathingExerciseSettings() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public boolean hasCountdownSettings() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDaylightSaving() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasDoNotDisturbSettings() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasDoNotDisturbSettingsV2() {
        return (this.bitField0_ & 524288) != 0;
    }

    public boolean hasEndTimeEstimatorSettings() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasGeneralSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasGnssSettings() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public boolean hasIntervalTimerSettings() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasJumptestSettings() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLastModified() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public boolean hasMapSettings() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasMassStorageSettings() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasMediaControlSettings() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public boolean hasOrthostaticTestSchedule() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean hasRecoveryProSettings() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean hasResearchSettings() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasRinseDryMessageSettings() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasRunningTestSettings() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public boolean hasSafetyLightSettings() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasSmartWatchNotificationSettings() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasStravaSegmentsSettings() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasTelemetrySettings() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public boolean hasUsbConnectionSettings() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserDeviceSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbUserDeviceSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** Builds and changes PbUserDeviceSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserDeviceSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbUserDeviceSettings defaultInstance) {
            super(defaultInstance);
        }

        public Builder setAutomaticMeasurementSettings(UserDeviceSettings$PbUserAutomaticMeasurementSettings value) {
            copyOnWrite();
            instance.setAutomaticMeasurementSettings(value);
            return this;
        }

        public Builder setGeneralSettings(UserDeviceSettings$PbUserDeviceGeneralSettings value) {
            copyOnWrite();
            instance.setGeneralSettings(value);
            return this;
        }

        public Builder setLastModified(Types$PbSystemDateTime value) {
            copyOnWrite();
            instance.setLastModified(value);
            return this;
        }
    }
}
