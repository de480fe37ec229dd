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

import unnamed.Check;
import unnamed.ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder;
import unnamed.Lists;
import unnamed.MessageBuilder;

public final class ExerciseRouteSamples2$PbExerciseRouteSamples2 extends GeneratedMessageLite<ExerciseRouteSamples2$PbExerciseRouteSamples2, ExerciseRouteSamples2$PbExerciseRouteSamples2.Builder> implements MessageLiteOrBuilder {
   public static final int ALTITUDE_FIELD_NUMBER = 6;
   public static final int LATITUDE_FIELD_NUMBER = 3;
   public static final int LONGITUDE_FIELD_NUMBER = 4;
   private static volatile Parser PARSER;
   public static final int SATELLITE_AMOUNT_FIELD_NUMBER = 2;
   public static final int SYNC_POINT_FIELD_NUMBER = 1;
   public static final int TIMESTAMP_FIELD_NUMBER = 5;
   private static final ExerciseRouteSamples2$PbExerciseRouteSamples2 DEFAULT_INSTANCE = new ExerciseRouteSamples2$PbExerciseRouteSamples2();
   private int altitudeMemoizedSerializedSize = -1;
   private Internal.LongList altitude_;
   private int latitudeMemoizedSerializedSize = -1;
   private Internal.LongList latitude_;
   private int longitudeMemoizedSerializedSize = -1;
   private Internal.LongList longitude_;
   private byte memoizedIsInitialized;
   private int satelliteAmountMemoizedSerializedSize = -1;
   private Internal.IntList satelliteAmount_;
   private Internal.ProtobufList syncPoint_;
   private int timestampMemoizedSerializedSize = -1;
   private Internal.IntList timestamp_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ExerciseRouteSamples2$PbExerciseRouteSamples2.class, DEFAULT_INSTANCE);
   }

   private ExerciseRouteSamples2$PbExerciseRouteSamples2() {
      this.memoizedIsInitialized = 2;
      this.syncPoint_ = GeneratedMessageLite.emptyProtobufList();
      this.satelliteAmount_ = GeneratedMessageLite.emptyIntList();
      this.latitude_ = GeneratedMessageLite.emptyLongList();
      this.longitude_ = GeneratedMessageLite.emptyLongList();
      this.timestamp_ = GeneratedMessageLite.emptyIntList();
      this.altitude_ = GeneratedMessageLite.emptyLongList();
   }

   private void addAllAltitude(Iterable<? extends Long> values) {
      this.ensureAltitudeIsMutable();
      Lists.addAll(values, this.altitude_);
   }

   private void addAllLatitude(Iterable<? extends Long> values) {
      this.ensureLatitudeIsMutable();
      Lists.addAll(values, this.latitude_);
   }

   private void addAllLongitude(Iterable<? extends Long> values) {
      this.ensureLongitudeIsMutable();
      Lists.addAll(values, this.longitude_);
   }

   private void addAllSatelliteAmount(Iterable<? extends Integer> values) {
      this.ensureSatelliteAmountIsMutable();
      Lists.addAll(values, this.satelliteAmount_);
   }

   private void addAllSyncPoint(Iterable<? extends ExerciseRouteSamples2$PbExerciseRouteSyncPoint> values) {
      this.ensureSyncPointIsMutable();
      Lists.addAll(values, this.syncPoint_);
   }

   private void addAllTimestamp(Iterable<? extends Integer> values) {
      this.ensureTimestampIsMutable();
      Lists.addAll(values, this.timestamp_);
   }

   private void addAltitude(long value) {
      this.ensureAltitudeIsMutable();
      this.altitude_.addLong(value);
   }

   private void addLatitude(long value) {
      this.ensureLatitudeIsMutable();
      this.latitude_.addLong(value);
   }

   private void addLongitude(long value) {
      this.ensureLongitudeIsMutable();
      this.longitude_.addLong(value);
   }

   private void addSatelliteAmount(int value) {
      this.ensureSatelliteAmountIsMutable();
      this.satelliteAmount_.addInt(value);
   }

   private void addSyncPoint(int index, ExerciseRouteSamples2$PbExerciseRouteSyncPoint point) {
      if (point != null) {
         this.ensureSyncPointIsMutable();
         this.syncPoint_.add(index, point);
      } else {
         throw new NullPointerException();
      }
   }

   private void addSyncPoint(ExerciseRouteSamples2$PbExerciseRouteSyncPoint point) {
      if (point != null) {
         this.ensureSyncPointIsMutable();
         this.syncPoint_.add(point);
      } else {
         throw new NullPointerException();
      }
   }

   private void addTimestamp(int value) {
      this.ensureTimestampIsMutable();
      this.timestamp_.addInt(value);
   }

   private void clearAltitude() {
      this.altitude_ = GeneratedMessageLite.emptyLongList();
   }

   private void clearLatitude() {
      this.latitude_ = GeneratedMessageLite.emptyLongList();
   }

   private void clearLongitude() {
      this.longitude_ = GeneratedMessageLite.emptyLongList();
   }

   private void clearSatelliteAmount() {
      this.satelliteAmount_ = GeneratedMessageLite.emptyIntList();
   }

   private void clearSyncPoint() {
      this.syncPoint_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void clearTimestamp() {
      this.timestamp_ = GeneratedMessageLite.emptyIntList();
   }

   // Replaces a frozen list with a mutable copy before it is changed.
   private void ensureAltitudeIsMutable() {
      Internal.LongList list = this.altitude_;
      if (!list.isModifiable()) {
         this.altitude_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureLatitudeIsMutable() {
      Internal.LongList list = this.latitude_;
      if (!list.isModifiable()) {
         this.latitude_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureLongitudeIsMutable() {
      Internal.LongList list = this.longitude_;
      if (!list.isModifiable()) {
         this.longitude_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureSatelliteAmountIsMutable() {
      Internal.IntList list = this.satelliteAmount_;
      if (!list.isModifiable()) {
         this.satelliteAmount_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureSyncPointIsMutable() {
      Internal.ProtobufList list = this.syncPoint_;
      if (!list.isModifiable()) {
         this.syncPoint_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureTimestampIsMutable() {
      Internal.IntList list = this.timestamp_;
      if (!list.isModifiable()) {
         this.timestamp_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(ExerciseRouteSamples2$PbExerciseRouteSamples2 prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteBuffer buffer) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteString data) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteString data, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(byte[] bytes) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeSyncPoint(int index) {
      this.ensureSyncPointIsMutable();
      this.syncPoint_.remove(index);
   }

   private void setAltitude(int index, long value) {
      this.ensureAltitudeIsMutable();
      this.altitude_.setLong(index, value);
   }

   private void setLatitude(int index, long value) {
      this.ensureLatitudeIsMutable();
      this.latitude_.setLong(index, value);
   }

   private void setLongitude(int index, long value) {
      this.ensureLongitudeIsMutable();
      this.longitude_.setLong(index, value);
   }

   private void setSatelliteAmount(int index, int value) {
      this.ensureSatelliteAmountIsMutable();
      this.satelliteAmount_.setInt(index, value);
   }

   private void setSyncPoint(int index, ExerciseRouteSamples2$PbExerciseRouteSyncPoint point) {
      if (point != null) {
         this.ensureSyncPointIsMutable();
         this.syncPoint_.set(index, point);
      } else {
         throw new NullPointerException();
      }
   }

   private void setTimestamp(int index, int value) {
      this.ensureTimestampIsMutable();
      this.timestamp_.setInt(index, value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"syncPoint_", ExerciseRouteSamples2$PbExerciseRouteSyncPoint.class, "satelliteAmount_", "latitude_", "longitude_", "timestamp_", "altitude_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0006\u0001\u0001\u041b\u0002+\u00030\u00040\u0005/\u00060", objects);
         case 3:
            return new ExerciseRouteSamples2$PbExerciseRouteSamples2();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser under the class lock.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ExerciseRouteSamples2$PbExerciseRouteSamples2.class) {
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

   public long getAltitude(int index) {
      return this.altitude_.getLong(index);
   }

   public int getAltitudeCount() {
      return this.altitude_.size();
   }

   public List<Long> getAltitudeList() {
      return this.altitude_;
   }

   public long getLatitude(int index) {
      return this.latitude_.getLong(index);
   }

   public int getLatitudeCount() {
      return this.latitude_.size();
   }

   public List<Long> getLatitudeList() {
      return this.latitude_;
   }

   public long getLongitude(int index) {
      return this.longitude_.getLong(index);
   }

   public int getLongitudeCount() {
      return this.longitude_.size();
   }

   public List<Long> getLongitudeList() {
      return this.longitude_;
   }

   public int getSatelliteAmount(int index) {
      return this.satelliteAmount_.getInt(index);
   }

   public int getSatelliteAmountCount() {
      return this.satelliteAmount_.size();
   }

   public List<Integer> getSatelliteAmountList() {
      return this.satelliteAmount_;
   }

   public ExerciseRouteSamples2$PbExerciseRouteSyncPoint getSyncPoint(int index) {
      return (ExerciseRouteSamples2$PbExerciseRouteSyncPoint)this.syncPoint_.get(index);
   }

   public int getSyncPointCount() {
      return this.syncPoint_.size();
   }

   public List<ExerciseRouteSamples2$PbExerciseRouteSyncPoint> getSyncPointList() {
      return this.syncPoint_;
   }

   public ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder getSyncPointOrBuilder(int index) {
      return (ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder)this.syncPoint_.get(index);
   }

   public List<? extends ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder> getSyncPointOrBuilderList() {
      return this.syncPoint_;
   }

   public int getTimestamp(int index) {
      return this.timestamp_.getInt(index);
   }

   public int getTimestampCount() {
      return this.timestamp_.size();
   }

   public List<Integer> getTimestampList() {
      return this.timestamp_;
   }

    /** Builds and changes PbExerciseRouteSamples2 messages. */
    public static final class Builder extends MessageBuilder<ExerciseRouteSamples2$PbExerciseRouteSamples2, Builder> implements MessageLiteOrBuilder {
        public Builder(ExerciseRouteSamples2$PbExerciseRouteSamples2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
