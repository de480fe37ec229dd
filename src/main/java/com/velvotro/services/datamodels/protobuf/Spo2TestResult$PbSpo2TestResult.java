package com.velvotro.services.datamodels.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Check;
import unnamed.DeviationFromBaseline;
import unnamed.Lists;
import unnamed.Spo2Class;
import unnamed.TestStatus;
import unnamed.MessageBuilder;

public final class Spo2TestResult$PbSpo2TestResult extends GeneratedMessageLite<Spo2TestResult$PbSpo2TestResult, Spo2TestResult$PbSpo2TestResult.Builder> implements MessageLiteOrBuilder {
    public static final int ALTITUDE_METERS_FIELD_NUMBER = 12;
    public static final int AVERAGE_HEART_RATE_BPM_FIELD_NUMBER = 9;
    public static final int BLOOD_OXYGEN_PERCENT_FIELD_NUMBER = 5;
    private static final Spo2TestResult$PbSpo2TestResult DEFAULT_INSTANCE;
    public static final int HEART_RATE_VARIABILITY_MS_FIELD_NUMBER = 10;
    private static volatile Parser PARSER = null;
    public static final int RECORDING_DEVICE_FIELD_NUMBER = 1;
    public static final int SPO2_CLASS_FIELD_NUMBER = 6;
    public static final int SPO2_HRV_DEVIATION_FROM_BASELINE_FIELD_NUMBER = 11;
    public static final int SPO2_QUALITY_AVERAGE_PERCENT_FIELD_NUMBER = 8;
    public static final int SPO2_VALUE_DEVIATION_FROM_BASELINE_FIELD_NUMBER = 7;
    public static final int TEST_STATUS_FIELD_NUMBER = 4;
    public static final int TEST_TIME_FIELD_NUMBER = 2;
    public static final int TIME_ZONE_OFFSET_FIELD_NUMBER = 3;
    private float altitudeMeters_;
    private int averageHeartRateBpm_;
    private int bitField0_;
    private int bloodOxygenPercent_;
    private float heartRateVariabilityMs_;
    private String recordingDevice_ = "";
    private int spo2Class_;
    private int spo2HrvDeviationFromBaseline_;
    private float spo2QualityAveragePercent_;
    private int spo2ValueDeviationFromBaseline_;
    private int testStatus_;
    private long testTime_;
    private int timeZoneOffset_;

    private Spo2TestResult$PbSpo2TestResult() {
    }

    public static Spo2TestResult$PbSpo2TestResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearAltitudeMeters() {
        this.bitField0_ &= -129;
        this.altitudeMeters_ = 0.0f;
    }

    private void clearAverageHeartRateBpm() {
        this.bitField0_ &= -17;
        this.averageHeartRateBpm_ = 0;
    }

    private void clearBloodOxygenPercent() {
        this.bitField0_ &= -2;
        this.bloodOxygenPercent_ = 0;
    }

    private void clearHeartRateVariabilityMs() {
        this.bitField0_ &= -33;
        this.heartRateVariabilityMs_ = 0.0f;
    }

    private void clearRecordingDevice() {
        this.recordingDevice_ = getDefaultInstance().getRecordingDevice();
    }

    private void clearSpo2Class() {
        this.bitField0_ &= -3;
        this.spo2Class_ = 0;
    }

    private void clearSpo2HrvDeviationFromBaseline() {
        this.bitField0_ &= -65;
        this.spo2HrvDeviationFromBaseline_ = 0;
    }

    private void clearSpo2QualityAveragePercent() {
        this.bitField0_ &= -9;
        this.spo2QualityAveragePercent_ = 0.0f;
    }

    private void clearSpo2ValueDeviationFromBaseline() {
        this.bitField0_ &= -5;
        this.spo2ValueDeviationFromBaseline_ = 0;
    }

    private void clearTestStatus() {
        this.testStatus_ = 0;
    }

    private void clearTestTime() {
        this.testTime_ = 0;
    }

    private void clearTimeZoneOffset() {
        this.timeZoneOffset_ = 0;
    }

    public static Builder newBuilder(Spo2TestResult$PbSpo2TestResult pbSpo2TestResult) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pbSpo2TestResult);
    }

    public static Spo2TestResult$PbSpo2TestResult parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(ByteBuffer byteBuffer) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAltitudeMeters(float f) {
        this.bitField0_ |= 128;
        this.altitudeMeters_ = f;
    }

    private void setAverageHeartRateBpm(int i) {
        this.bitField0_ |= 16;
        this.averageHeartRateBpm_ = i;
    }

    private void setBloodOxygenPercent(int i) {
        this.bitField0_ |= 1;
        this.bloodOxygenPercent_ = i;
    }

    private void setHeartRateVariabilityMs(float f) {
        this.bitField0_ |= 32;
        this.heartRateVariabilityMs_ = f;
    }

    private void setRecordingDevice(String str) {
        str.getClass();
        this.recordingDevice_ = str;
    }

    private void setRecordingDeviceBytes(ByteString byteString) {
        Lists.checkByteStringIsUtf8(byteString);
        this.recordingDevice_ = byteString.toStringUtf8();
    }

    private void setSpo2Class(Spo2Class spo2Class2) {
        this.spo2Class_ = spo2Class2.getNumber();
        this.bitField0_ |= 2;
    }

    private void setSpo2HrvDeviationFromBaseline(DeviationFromBaseline deviationFromBaseline) {
        this.spo2HrvDeviationFromBaseline_ = deviationFromBaseline.getNumber();
        this.bitField0_ |= 64;
    }

    private void setSpo2QualityAveragePercent(float f) {
        this.bitField0_ |= 8;
        this.spo2QualityAveragePercent_ = f;
    }

    private void setSpo2ValueDeviationFromBaseline(DeviationFromBaseline deviationFromBaseline) {
        this.spo2ValueDeviationFromBaseline_ = deviationFromBaseline.getNumber();
        this.bitField0_ |= 4;
    }

    private void setTestStatus(TestStatus testStatus) {
        this.testStatus_ = testStatus.getNumber();
    }

    private void setTestTime(long j) {
        this.testTime_ = j;
    }

    private void setTimeZoneOffset(int i) {
        this.timeZoneOffset_ = i;
    }

    public float getAltitudeMeters() {
        return this.altitudeMeters_;
    }

    public int getAverageHeartRateBpm() {
        return this.averageHeartRateBpm_;
    }

    public int getBloodOxygenPercent() {
        return this.bloodOxygenPercent_;
    }

    public float getHeartRateVariabilityMs() {
        return this.heartRateVariabilityMs_;
    }

    public String getRecordingDevice() {
        return this.recordingDevice_;
    }

    public ByteString getRecordingDeviceBytes() {
        return ByteString.copyFromUtf8(this.recordingDevice_);
    }

    public Spo2Class getSpo2Class() {
        Spo2Class spo2Class;
        switch (this.spo2Class_) {
            case 0:
                spo2Class = Spo2Class.SPO2_CLASS_UNKNOWN;
                break;
            case 1:
                spo2Class = Spo2Class.SPO2_CLASS_VERY_LOW;
                break;
            case 2:
                spo2Class = Spo2Class.SPO2_CLASS_LOW;
                break;
            case 3:
                spo2Class = Spo2Class.SPO2_CLASS_NORMAL;
                break;
            default:
                spo2Class = null;
                break;
        }
        return spo2Class == null ? Spo2Class.UNRECOGNIZED : spo2Class;
    }

    public DeviationFromBaseline getSpo2HrvDeviationFromBaseline() {
        DeviationFromBaseline b = DeviationFromBaseline.forNumber(this.spo2HrvDeviationFromBaseline_);
        return b == null ? DeviationFromBaseline.UNRECOGNIZED : b;
    }

    public float getSpo2QualityAveragePercent() {
        return this.spo2QualityAveragePercent_;
    }

    public DeviationFromBaseline getSpo2ValueDeviationFromBaseline() {
        DeviationFromBaseline b = DeviationFromBaseline.forNumber(this.spo2ValueDeviationFromBaseline_);
        return b == null ? DeviationFromBaseline.UNRECOGNIZED : b;
    }

    public TestStatus getTestStatus() {
        TestStatus testStatus;
        switch (this.testStatus_) {
            case 0:
                testStatus = TestStatus.SPO2_TEST_PASSED;
                break;
            case 1:
                testStatus = TestStatus.SPO2_TEST_INCONCLUSIVE_TOO_LOW_QUALITY_IN_SAMPLES;
                break;
            case 2:
                testStatus = TestStatus.SPO2_TEST_INCONCLUSIVE_TOO_LOW_OVERALL_QUALITY;
                break;
            case 3:
                testStatus = TestStatus.SPO2_TEST_INCONCLUSIVE_TOO_MANY_MISSING_SAMPLES;
                break;
            default:
                testStatus = null;
                break;
        }
        return testStatus == null ? TestStatus.UNRECOGNIZED : testStatus;
    }

    public long getTestTime() {
        return this.testTime_;
    }

    public int getTimeZoneOffset() {
        return this.timeZoneOffset_;
    }

    public boolean hasAltitudeMeters() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasAverageHeartRateBpm() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasBloodOxygenPercent() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasHeartRateVariabilityMs() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSpo2Class() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSpo2HrvDeviationFromBaseline() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSpo2QualityAveragePercent() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSpo2ValueDeviationFromBaseline() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field layout for the lite runtime, paired with the field names in declaration order
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\u0001\u0001\f\f\0\0\0\u0001\u0208\u0002\u0003\u0003\u0004\u0004\f\u0005\u1004\0\u0006\u100c\u0001\u0007\u100c\u0002\b\u1001\u0003\t\u100b\u0004\n\u1001\u0005\u000b\u100c\u0006\f\u1001\u0007", new Object[]{"bitField0_", "recordingDevice_", "testTime_", "timeZoneOffset_", "testStatus_", "bloodOxygenPercent_", "spo2Class_", "spo2ValueDeviationFromBaseline_", "spo2QualityAveragePercent_", "averageHeartRateBpm_", "heartRateVariabilityMs_", "spo2HrvDeviationFromBaseline_", "altitudeMeters_"});
            case 3:
                return new Spo2TestResult$PbSpo2TestResult();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Spo2TestResult$PbSpo2TestResult.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                Check.fail();
                return null;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        Spo2TestResult$PbSpo2TestResult pbSpo2TestResult = new Spo2TestResult$PbSpo2TestResult();
        DEFAULT_INSTANCE = pbSpo2TestResult;
        GeneratedMessageLite.registerDefaultInstance(Spo2TestResult$PbSpo2TestResult.class, pbSpo2TestResult);
    }

    public static Spo2TestResult$PbSpo2TestResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void setSpo2ClassValue(int i) {
        this.bitField0_ |= 2;
        this.spo2Class_ = i;
    }

    private void setSpo2HrvDeviationFromBaselineValue(int i) {
        this.bitField0_ |= 64;
        this.spo2HrvDeviationFromBaseline_ = i;
    }

    private void setSpo2ValueDeviationFromBaselineValue(int i) {
        this.bitField0_ |= 4;
        this.spo2ValueDeviationFromBaseline_ = i;
    }

    private void setTestStatusValue(int i) {
        this.testStatus_ = i;
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(ByteString byteString) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(byte[] bArr) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(InputStream inputStream) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(CodedInputStream codedInput) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static Spo2TestResult$PbSpo2TestResult parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Spo2TestResult$PbSpo2TestResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public int getSpo2ClassValue() {
        return this.spo2Class_;
    }

    public int getSpo2HrvDeviationFromBaselineValue() {
        return this.spo2HrvDeviationFromBaseline_;
    }

    public int getSpo2ValueDeviationFromBaselineValue() {
        return this.spo2ValueDeviationFromBaseline_;
    }

    public int getTestStatusValue() {
        return this.testStatus_;
    }

    /** Builds and changes PbSpo2TestResult messages. */
    public static final class Builder extends MessageBuilder<Spo2TestResult$PbSpo2TestResult, Builder> implements MessageLiteOrBuilder {
        public Builder(Spo2TestResult$PbSpo2TestResult defaultInstance) {
            super(defaultInstance);
        }
    }
}
