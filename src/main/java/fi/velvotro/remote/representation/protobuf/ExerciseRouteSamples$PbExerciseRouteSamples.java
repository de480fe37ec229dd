package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.d;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BooleanArrayList;
import unnamed.ManagedList;
import unnamed.BooleanList;
import unnamed.DoubleList;
import unnamed.MessageLiteOrBuilder;
import unnamed.SessionMarker;
import unnamed.HashUtils;
import unnamed.IntList;
import unnamed.DefaultParser;
import unnamed.Builder;
import unnamed.ProtobufList;
import unnamed.MethodToInvoke;
import unnamed.ByteSequence;
import unnamed.IntArrayList;
import unnamed.Parser;
import unnamed.PbSensorOfflineOrBuilder;
import unnamed.Lists;
import unnamed.CodedInput;
import unnamed.ExtensionRegistry;
import unnamed.DoubleArrayList;
import unnamed.Check;

public final class ExerciseRouteSamples$PbExerciseRouteSamples extends d implements MessageLiteOrBuilder {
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
    private IntList duration_ = d.emptyIntList();
    private DoubleList latitude_ = d.emptyDoubleList();
    private DoubleList longitude_ = d.emptyDoubleList();
    private IntList gpsAltitude_ = d.emptyIntList();
    private IntList satelliteAmount_ = d.emptyIntList();
    private BooleanList oBSOLETEFix_ = d.emptyBooleanList();
    private ProtobufList oBSOLETEGpsOffline_ = d.emptyProtobufList();
    private ProtobufList oBSOLETEGpsDateTime_ = d.emptyProtobufList();

    static {
        d.registerDefaultInstance(ExerciseRouteSamples$PbExerciseRouteSamples.class, DEFAULT_INSTANCE);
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
        ((IntArrayList) this.duration_).g(i);
    }

    private void addGpsAltitude(int i) {
        ensureGpsAltitudeIsMutable();
        ((IntArrayList) this.gpsAltitude_).g(i);
    }

    private void addLatitude(double value) {
        ensureLatitudeIsMutable();
        ((DoubleArrayList) this.latitude_).g(value);
    }

    private void addLongitude(double value) {
        ensureLongitudeIsMutable();
        ((DoubleArrayList) this.longitude_).g(value);
    }

    private void addOBSOLETEFix(boolean value) {
        ensureOBSOLETEFixIsMutable();
        ((BooleanArrayList) this.oBSOLETEFix_).g(value);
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
        ((IntArrayList) this.satelliteAmount_).g(i);
    }

    private void clearDuration() {
        this.duration_ = d.emptyIntList();
    }

    private void clearFirstLocationTime() {
        this.firstLocationTime_ = null;
        this.bitField0_ &= -2;
    }

    private void clearGpsAltitude() {
        this.gpsAltitude_ = d.emptyIntList();
    }

    private void clearLatitude() {
        this.latitude_ = d.emptyDoubleList();
    }

    private void clearLongitude() {
        this.longitude_ = d.emptyDoubleList();
    }

    private void clearOBSOLETEFix() {
        this.oBSOLETEFix_ = d.emptyBooleanList();
    }

    private void clearOBSOLETEGpsDateTime() {
        this.oBSOLETEGpsDateTime_ = d.emptyProtobufList();
    }

    private void clearOBSOLETEGpsOffline() {
        this.oBSOLETEGpsOffline_ = d.emptyProtobufList();
    }

    private void clearSatelliteAmount() {
        this.satelliteAmount_ = d.emptyIntList();
    }

    private void ensureDurationIsMutable() {
        IntList intList = this.duration_;
        if (((ManagedList) intList).j) {
            return;
        }
        this.duration_ = d.mutableCopy(intList);
    }

    private void ensureGpsAltitudeIsMutable() {
        IntList intList = this.gpsAltitude_;
        if (((ManagedList) intList).j) {
            return;
        }
        this.gpsAltitude_ = d.mutableCopy(intList);
    }

    private void ensureLatitudeIsMutable() {
        DoubleList doubleList = this.latitude_;
        if (((ManagedList) doubleList).j) {
            return;
        }
        this.latitude_ = d.mutableCopy(doubleList);
    }

    private void ensureLongitudeIsMutable() {
        DoubleList doubleList = this.longitude_;
        if (((ManagedList) doubleList).j) {
            return;
        }
        this.longitude_ = d.mutableCopy(doubleList);
    }

    private void ensureOBSOLETEFixIsMutable() {
        BooleanList booleanList = this.oBSOLETEFix_;
        if (((ManagedList) booleanList).j) {
            return;
        }
        this.oBSOLETEFix_ = d.mutableCopy(booleanList);
    }

    private void ensureOBSOLETEGpsDateTimeIsMutable() {
        ProtobufList protobufList = this.oBSOLETEGpsDateTime_;
        if (((ManagedList) protobufList).j) {
            return;
        }
        this.oBSOLETEGpsDateTime_ = d.mutableCopy(protobufList);
    }

    private void ensureOBSOLETEGpsOfflineIsMutable() {
        ProtobufList protobufList = this.oBSOLETEGpsOffline_;
        if (((ManagedList) protobufList).j) {
            return;
        }
        this.oBSOLETEGpsOffline_ = d.mutableCopy(protobufList);
    }

    private void ensureSatelliteAmountIsMutable() {
        IntList intList = this.satelliteAmount_;
        if (((ManagedList) intList).j) {
            return;
        }
        this.satelliteAmount_ = d.mutableCopy(intList);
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
            this.firstLocationTime_ = (Types$PbSystemDateTime) HashUtils.l(this.firstLocationTime_, dateTime);
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseDelimitedFrom(InputStream inputStream) {
        return d.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteBuffer byteBuffer) {
        return d.parseFrom(DEFAULT_INSTANCE, byteBuffer);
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
        ((IntArrayList) this.duration_).j(i, value);
    }

    private void setFirstLocationTime(Types$PbSystemDateTime dateTime) {
        dateTime.getClass();
        this.firstLocationTime_ = dateTime;
        this.bitField0_ |= 1;
    }

    private void setGpsAltitude(int i, int value) {
        ensureGpsAltitudeIsMutable();
        ((IntArrayList) this.gpsAltitude_).j(i, value);
    }

    private void setLatitude(int i, double value) {
        ensureLatitudeIsMutable();
        DoubleArrayList doubleArrayList = (DoubleArrayList) this.latitude_;
        doubleArrayList.b();
        doubleArrayList.h(i);
        double[] values = doubleArrayList.k;
        double previous = values[i];
        values[i] = value;
    }

    private void setLongitude(int i, double value) {
        ensureLongitudeIsMutable();
        DoubleArrayList doubleArrayList = (DoubleArrayList) this.longitude_;
        doubleArrayList.b();
        doubleArrayList.h(i);
        double[] values = doubleArrayList.k;
        double previous = values[i];
        values[i] = value;
    }

    private void setOBSOLETEFix(int i, boolean value) {
        ensureOBSOLETEFixIsMutable();
        BooleanArrayList booleanArrayList = (BooleanArrayList) this.oBSOLETEFix_;
        booleanArrayList.b();
        booleanArrayList.h(i);
        boolean[] values = booleanArrayList.k;
        boolean previous = values[i];
        values[i] = value;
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
        ((IntArrayList) this.satelliteAmount_).j(i, value);
    }

    @Override // com.google.protobuf.d
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (firstArg == null ? 0 : 1);
                return null;
            case 2:
                // Field layout descriptor consumed by the protobuf runtime
                return d.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\b\u0003\u0001+\u0002\u0012\u0003\u0012\u0004/\u0005+\u0006*\u0007\u041b\b\u041b\t\u1409\0", new Object[]{"bitField0_", "duration_", "latitude_", "longitude_", "gpsAltitude_", "satelliteAmount_", "oBSOLETEFix_", "oBSOLETEGpsOffline_", Types$PbSensorOffline.class, "oBSOLETEGpsDateTime_", Types$PbSystemDateTime.class, "firstLocationTime_"});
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
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Check.k();
                return null;
        }
    }

    public int getDuration(int i) {
        return ((IntArrayList) this.duration_).i(i);
    }

    public int getDurationCount() {
        return ((IntArrayList) this.duration_).size();
    }

    public List<Integer> getDurationList() {
        return this.duration_;
    }

    public Types$PbSystemDateTime getFirstLocationTime() {
        Types$PbSystemDateTime dateTime = this.firstLocationTime_;
        return dateTime == null ? Types$PbSystemDateTime.getDefaultInstance() : dateTime;
    }

    public int getGpsAltitude(int i) {
        return ((IntArrayList) this.gpsAltitude_).i(i);
    }

    public int getGpsAltitudeCount() {
        return ((IntArrayList) this.gpsAltitude_).size();
    }

    public List<Integer> getGpsAltitudeList() {
        return this.gpsAltitude_;
    }

    public double getLatitude(int i) {
        DoubleArrayList doubleArrayList = (DoubleArrayList) this.latitude_;
        doubleArrayList.h(i);
        return doubleArrayList.k[i];
    }

    public int getLatitudeCount() {
        return ((DoubleArrayList) this.latitude_).size();
    }

    public List<Double> getLatitudeList() {
        return this.latitude_;
    }

    public double getLongitude(int i) {
        DoubleArrayList doubleArrayList = (DoubleArrayList) this.longitude_;
        doubleArrayList.h(i);
        return doubleArrayList.k[i];
    }

    public int getLongitudeCount() {
        return ((DoubleArrayList) this.longitude_).size();
    }

    public List<Double> getLongitudeList() {
        return this.longitude_;
    }

    public boolean getOBSOLETEFix(int i) {
        BooleanArrayList booleanArrayList = (BooleanArrayList) this.oBSOLETEFix_;
        booleanArrayList.h(i);
        return booleanArrayList.k[i];
    }

    public int getOBSOLETEFixCount() {
        return ((BooleanArrayList) this.oBSOLETEFix_).size();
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
        return ((IntArrayList) this.satelliteAmount_).i(i);
    }

    public int getSatelliteAmountCount() {
        return ((IntArrayList) this.satelliteAmount_).size();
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

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        return d.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) {
        return d.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(CodedInput codedInput) {
        return d.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        return d.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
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

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(byte[] bytes) {
        return d.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) {
        return d.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(InputStream inputStream) {
        return d.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        return d.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteSequence byteSequence) {
        return d.parseFrom(DEFAULT_INSTANCE, byteSequence);
    }

    public static ExerciseRouteSamples$PbExerciseRouteSamples parseFrom(ByteSequence byteSequence, ExtensionRegistry extensionRegistry) {
        return d.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }
}
