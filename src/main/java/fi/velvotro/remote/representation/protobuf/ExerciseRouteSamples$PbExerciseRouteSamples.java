package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.SessionMarker;
import unnamed.HashUtils;
import unnamed.PbSensorOfflineOrBuilder;
import unnamed.Lists;
import unnamed.Check;
import unnamed.MessageBuilder;

public final class ExerciseRouteSamples$PbExerciseRouteSamples extends GeneratedMessageLite<ExerciseRouteSamples$PbExerciseRouteSamples, ExerciseRouteSamples$PbExerciseRouteSamples.Builder> implements MessageLiteOrBuilder {
    public static final int DURATION_FIELD_NUMBER = 1;
    public static final int FIRST_LOCATION_TIME_FIELD_NUMBER = 9;
    public static final int GPS_ALTITUDE_FIELD_NUMBER = 4;
    public static final int LATITUDE_FIELD_NUMBER = 2;
    public static final int LONGITUDE_FIELD_NUMBER = 3;
    public static final int OBSOLETE_FIX_FIELD_NUMBER = 6;
    public static final int OBSOLETE_GPS_DATE_TIME_FIELD_NUMBER = 8;
    public static final int OBSOLETE_GPS_OFFLINE_FIELD_NUMBER = 7;
    private static volatile Parser PARSER = null;
    public static final int SATELLITE_AMOUNT_FIELD_NUMBER = 5;
    private static final ExerciseRouteSamples$PbExerciseRouteSamples DEFAULT_INSTANCE = new ExerciseRouteSamples$PbExerciseRouteSamples();
    private int bitField0_;
    private Types$PbSystemDateTime firstLocationTime_;
    private int durationMemoizedSerializedSize = -1;
    private int gpsAltitudeMemoizedSerializedSize = -1;
    private int satelliteAmountMemoizedSerializedSize = -1;
    private int oBSOLETEFixMemoizedSerializedSize = -1;
    private byte memoizedIsInitialized = 2;
    private Internal.IntList duration_ = GeneratedMessageLite.emptyIntList();
    private Internal.DoubleList latitude_ = GeneratedMessageLite.emptyDoubleList();
    private Internal.DoubleList longitude_ = GeneratedMessageLite.emptyDoubleList();
    private Internal.IntList gpsAltitude_ = GeneratedMessageLite.emptyIntList();
    private Internal.IntList satelliteAmount_ = GeneratedMessageLite.emptyIntList();
    private Internal.BooleanList oBSOLETEFix_ = GeneratedMessageLite.emptyBooleanList();
    private Internal.ProtobufList oBSOLETEGpsOffline_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList oBSOLETEGpsDateTime_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ExerciseRouteSamples$PbExerciseRouteSamples.class, DEFAULT_INSTANCE);
    }

    private ExerciseRouteSamples$PbExerciseRouteSamples() {
    }

    private void addAllDuration(Iterable<? extends Integer> iterable) {
        ensureDurationIsMutable();
        Lists.addAll(iterable, this.duration_);
    }

    private void addAllGpsAltitude(Iterable<? extends Integer> iterable) {
        ensureGpsAltitudeIsMutable();
        Lists.addAll(iterable, this.gpsAltitude_);
    }

    private void addAllLatitude(Iterable<? extends Double> iterable) {
        ensureLatitudeIsMutable();
        Lists.addAll(iterable, this.latitude_);
    }

    private void addAllLongitude(Iterable<? extends Double> iterable) {
        ensureLongitudeIsMutable();
        Lists.addAll(iterable, this.longitude_);
    }

    private void addAllOBSOLETEFix(Iterable<? extends Boolean> iterable) {
        ensureOBSOLETEFixIsMutable();
        Lists.addAll(iterable, this.oBSOLETEFix_);
    }

    private void addAllOBSOLETEGpsDateTime(Iterable<? extends Types$PbSystemDateTime> iterable) {
        ensureOBSOLETEGpsDateTimeIsMutable();
        Lists.addAll(iterable, this.oBSOLETEGpsDateTime_);
    }

    private void addAllOBSOLETEGpsOffline(Iterable<? extends Types$PbSensorOffline> iterable) {
        ensureOBSOLETEGpsOfflineIsMutable();
        Lists.addAll(iterable, this.oBSOLETEGpsOffline_);
    }

    private void addAllSatelliteAmount(Iterable<? extends Integer> iterable) {
        ensureSatelliteAmountIsMutable();
        Lists.addAll(iterable, this.satelliteAmount_);
    }

    private void addDuration(int i) {
        ensureDurationIsMutable();
        this.duration_.addInt(i);
    }

    private void addGpsAltitude(int i) {
        ensureGpsAltitudeIsMutable();
        this.gpsAltitude_.addInt(i);
    }

    private void addLatitude(double value) {
        ensureLatitudeIsMutable();
        this.latitude_.addDouble(value);
    }

    private void addLongitude(double value) {
        ensureLongitudeIsMutable();
        this.longitude_.addDouble(value);
    }

    private void addOBSOLETEFix(boolean value) {
        ensureOBSOLETEFixIsMutable();
        this.oBSOLETEFix_.addBoolean(value);
    }

    private void addOBSOLETEGpsDateTime(Types$PbSystemDateTime dateTime) {
        dateTime.getClass();
        ensureOBSOLETEGpsDateTimeIsMutable();
        this.oBSOLETEGpsDateTime_.add(dateTime);
    }

    private void addOBSOLETEGpsOffline(Types$PbSensorOffline offline) {
        offline.getClass();
        ensureOBSOLETEGpsOfflineIsMutable();
        this.oBSOLETEGpsOffline_.add(offline);
    }

    private void addSatelliteAmount(int i) {
        ensureSatelliteAmountIsMutable();
        this.satelliteAmount_.addInt(i);
    }

    private void clearDuration() {
        this.duration_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearFirstLocationTime() {
        this.firstLocationTime_ = null;
        this.bitField0_ &= -2;
    }

    private void clearGpsAltitude() {
        this.gpsAltitude_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearLatitude() {
        this.latitude_ = GeneratedMessageLite.emptyDoubleList();
    }

    private void clearLongitude() {
        this.longitude_ = GeneratedMessageLite.emptyDoubleList();
    }

    private void clearOBSOLETEFix() {
        this.oBSOLETEFix_ = GeneratedMessageLite.emptyBooleanList();
    }

    private void clearOBSOLETEGpsDateTime() {
        this.oBSOLETEGpsDateTime_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearOBSOLETEGpsOffline() {
        this.oBSOLETEGpsOffline_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSatelliteAmount() {
        this.satelliteAmount_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureDurationIsMutable() {
        Internal.IntList intList = this.duration_;
        if (intList.isModifiable()) {
            return;
        }
        this.duration_ = GeneratedMessageLite.mutableCopy(intList);
    }

    private void ensureGpsAltitudeIsMutable() {
        Internal.IntList intList = this.gpsAltitude_;
        if (intList.isModifiable()) {
            return;
        }
        this.gpsAltitude_ = GeneratedMessageLite.mutableCopy(intList);
    }

    private void ensureLatitudeIsMutable() {
        Internal.DoubleList doubleList = this.latitude_;
        if (doubleList.isModifiable()) {
            return;
        }
        this.latitude_ = GeneratedMessageLite.mutableCopy(doubleList);
    }

    private void ensureLongitudeIsMutable() {
        Internal.DoubleList doubleList = this.longitude_;
        if (doubleList.isModifiable()) {
            return;
        }
        this.longitude_ = GeneratedMessageLite.mutableCopy(doubleList);
    }

    private void ensureOBSOLETEFixIsMutable() {
        Internal.BooleanList booleanList = this.oBSOLETEFix_;
        if (booleanList.isModifiable()) {
            return;
        }
        this.oBSOLETEFix_ = GeneratedMessageLite.mutableCopy(booleanList);
    }

    private void ensureOBSOLETEGpsDateTimeIsMutable() {
        Internal.ProtobufList protobufList = this.oBSOLETEGpsDateTime_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.oBSOLETEGpsDateTime_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureOBSOLETEGpsOfflineIsMutable() {
        Internal.ProtobufList protobufList = this.oBSOLETEGpsOffline_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.oBSOLETEGpsOffline_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureSatelliteAmountIsMutable() {
        Internal.IntList intList = this.satelliteAmount_;
        if (intList.isModifiable()) {
            return;
        }
        this.satelliteAmount_ = GeneratedMessageLite.mutableCopy(intList);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFirstLocationTime(Types$PbSystemDateTime dateTime) {
        dateTime.getClass();
        Types$PbSystemDateTime current = this.firstLocationTime_;
        if (current == null || current == Types$PbSystemDateTime.getDefaultInstance()) {
            this.firstLocationTime_ = dateTime;
        } else {
            this.firstLocationTime_ = (Types$PbSystemDateTime) HashUtils.merge(this.firstLocationTime_, dateTime);
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteBuffer byteBuffer) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeOBSOLETEGpsDateTime(int i) {
        ensureOBSOLETEGpsDateTimeIsMutable();
        this.oBSOLETEGpsDateTime_.remove(i);
    }

    private void removeOBSOLETEGpsOffline(int i) {
        ensureOBSOLETEGpsOfflineIsMutable();
        this.oBSOLETEGpsOffline_.remove(i);
    }

    private void setDuration(int i, int value) {
        ensureDurationIsMutable();
        this.duration_.setInt(i, value);
    }

    private void setFirstLocationTime(Types$PbSystemDateTime dateTime) {
        dateTime.getClass();
        this.firstLocationTime_ = dateTime;
        this.bitField0_ |= 1;
    }

    private void setGpsAltitude(int i, int value) {
        ensureGpsAltitudeIsMutable();
        this.gpsAltitude_.setInt(i, value);
    }

    private void setLatitude(int i, double value) {
        ensureLatitudeIsMutable();
        this.latitude_.setDouble(i, value);
    }

    private void setLongitude(int i, double value) {
        ensureLongitudeIsMutable();
        this.longitude_.setDouble(i, value);
    }

    private void setOBSOLETEFix(int i, boolean value) {
        ensureOBSOLETEFixIsMutable();
        this.oBSOLETEFix_.setBoolean(i, value);
    }

    private void setOBSOLETEGpsDateTime(int i, Types$PbSystemDateTime dateTime) {
        dateTime.getClass();
        ensureOBSOLETEGpsDateTimeIsMutable();
        this.oBSOLETEGpsDateTime_.set(i, dateTime);
    }

    private void setOBSOLETEGpsOffline(int i, Types$PbSensorOffline offline) {
        offline.getClass();
        ensureOBSOLETEGpsOfflineIsMutable();
        this.oBSOLETEGpsOffline_.set(i, offline);
    }

    private void setSatelliteAmount(int i, int value) {
        ensureSatelliteAmountIsMutable();
        this.satelliteAmount_.setInt(i, value);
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
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\b\u0003\u0001+\u0002\u0012\u0003\u0012\u0004/\u0005+\u0006*\u0007\u041b\b\u041b\t\u1409\0", new Object[]{"bitField0_", "duration_", "latitude_", "longitude_", "gpsAltitude_", "satelliteAmount_", "oBSOLETEFix_", "oBSOLETEGpsOffline_", Types$PbSensorOffline.class, "oBSOLETEGpsDateTime_", Types$PbSystemDateTime.class, "firstLocationTime_"});
            case 3:
                return new ExerciseRouteSamples$PbExerciseRouteSamples();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExerciseRouteSamples$PbExerciseRouteSamples.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Check.fail();
                return null;
        }
    }

    public int getDuration(int i) {
        return this.duration_.getInt(i);
    }

    public int getDurationCount() {
        return this.duration_.size();
    }

    public List<Integer> getDurationList() {
        return this.duration_;
    }

    public Types$PbSystemDateTime getFirstLocationTime() {
        Types$PbSystemDateTime dateTime = this.firstLocationTime_;
        return dateTime == null ? Types$PbSystemDateTime.getDefaultInstance() : dateTime;
    }

    public int getGpsAltitude(int i) {
        return this.gpsAltitude_.getInt(i);
    }

    public int getGpsAltitudeCount() {
        return this.gpsAltitude_.size();
    }

    public List<Integer> getGpsAltitudeList() {
        return this.gpsAltitude_;
    }

    public double getLatitude(int i) {
        return this.latitude_.getDouble(i);
    }

    public int getLatitudeCount() {
        return this.latitude_.size();
    }

    public List<Double> getLatitudeList() {
        return this.latitude_;
    }

    public double getLongitude(int i) {
        return this.longitude_.getDouble(i);
    }

    public int getLongitudeCount() {
        return this.longitude_.size();
    }

    public List<Double> getLongitudeList() {
        return this.longitude_;
    }

    public boolean getOBSOLETEFix(int i) {
        return this.oBSOLETEFix_.getBoolean(i);
    }

    public int getOBSOLETEFixCount() {
        return this.oBSOLETEFix_.size();
    }

    public List<Boolean> getOBSOLETEFixList() {
        return this.oBSOLETEFix_;
    }

    public Types$PbSystemDateTime getOBSOLETEGpsDateTime(int i) {
        return (Types$PbSystemDateTime) this.oBSOLETEGpsDateTime_.get(i);
    }

    public int getOBSOLETEGpsDateTimeCount() {
        return this.oBSOLETEGpsDateTime_.size();
    }

    public List<Types$PbSystemDateTime> getOBSOLETEGpsDateTimeList() {
        return this.oBSOLETEGpsDateTime_;
    }

    public SessionMarker getOBSOLETEGpsDateTimeOrBuilder(int i) {
        return (SessionMarker) this.oBSOLETEGpsDateTime_.get(i);
    }

    public List<? extends SessionMarker> getOBSOLETEGpsDateTimeOrBuilderList() {
        return this.oBSOLETEGpsDateTime_;
    }

    public Types$PbSensorOffline getOBSOLETEGpsOffline(int i) {
        return (Types$PbSensorOffline) this.oBSOLETEGpsOffline_.get(i);
    }

    public int getOBSOLETEGpsOfflineCount() {
        return this.oBSOLETEGpsOffline_.size();
    }

    public List<Types$PbSensorOffline> getOBSOLETEGpsOfflineList() {
        return this.oBSOLETEGpsOffline_;
    }

    public PbSensorOfflineOrBuilder getOBSOLETEGpsOfflineOrBuilder(int i) {
        return (PbSensorOfflineOrBuilder) this.oBSOLETEGpsOffline_.get(i);
    }

    public List<? extends PbSensorOfflineOrBuilder> getOBSOLETEGpsOfflineOrBuilderList() {
        return this.oBSOLETEGpsOffline_;
    }

    public int getSatelliteAmount(int i) {
        return this.satelliteAmount_.getInt(i);
    }

    public int getSatelliteAmountCount() {
        return this.satelliteAmount_.size();
    }

    public List<Integer> getSatelliteAmountList() {
        return this.satelliteAmount_;
    }

    public boolean hasFirstLocationTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(ExerciseRouteSamples$PbExerciseRouteSamples prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    private void addOBSOLETEGpsDateTime(int i, Types$PbSystemDateTime dateTime) {
        dateTime.getClass();
        ensureOBSOLETEGpsDateTimeIsMutable();
        this.oBSOLETEGpsDateTime_.add(i, dateTime);
    }

    private void addOBSOLETEGpsOffline(int i, Types$PbSensorOffline offline) {
        offline.getClass();
        ensureOBSOLETEGpsOfflineIsMutable();
        this.oBSOLETEGpsOffline_.add(i, offline);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(byte[] bytes) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteString byteSequence) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteString byteSequence, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    /** Builds and changes PbExerciseRouteSamples messages. */
    public static final class Builder extends MessageBuilder<ExerciseRouteSamples$PbExerciseRouteSamples, Builder> implements MessageLiteOrBuilder {
        public Builder(ExerciseRouteSamples$PbExerciseRouteSamples defaultInstance) {
            super(defaultInstance);
        }
    }
}
