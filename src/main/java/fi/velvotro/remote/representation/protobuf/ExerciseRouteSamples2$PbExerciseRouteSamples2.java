package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ByteSequence;
import unnamed.CodedInput;
import unnamed.Check;
import unnamed.DefaultParser;
import unnamed.ExtensionRegistry;
import unnamed.IntArrayList;
import unnamed.IntList;
import unnamed.LongArrayList;
import unnamed.LongList;
import unnamed.ManagedList;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;
import unnamed.ExerciseRouteSamples2$PbExerciseRouteSamples2Builder;
import unnamed.ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder;
import unnamed.Lists;

public final class ExerciseRouteSamples2$PbExerciseRouteSamples2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ALTITUDE_FIELD_NUMBER = 6;
   public static final int LATITUDE_FIELD_NUMBER = 3;
   public static final int LONGITUDE_FIELD_NUMBER = 4;
   private static volatile Parser PARSER;
   public static final int SATELLITE_AMOUNT_FIELD_NUMBER = 2;
   public static final int SYNC_POINT_FIELD_NUMBER = 1;
   public static final int TIMESTAMP_FIELD_NUMBER = 5;
   private static final ExerciseRouteSamples2$PbExerciseRouteSamples2 DEFAULT_INSTANCE = new ExerciseRouteSamples2$PbExerciseRouteSamples2();
   private int altitudeMemoizedSerializedSize = -1;
   private LongList altitude_;
   private int latitudeMemoizedSerializedSize = -1;
   private LongList latitude_;
   private int longitudeMemoizedSerializedSize = -1;
   private LongList longitude_;
   private byte memoizedIsInitialized;
   private int satelliteAmountMemoizedSerializedSize = -1;
   private IntList satelliteAmount_;
   private ProtobufList syncPoint_;
   private int timestampMemoizedSerializedSize = -1;
   private IntList timestamp_;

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
      ((LongArrayList)this.altitude_).addLong(value);
   }

   private void addLatitude(long value) {
      this.ensureLatitudeIsMutable();
      ((LongArrayList)this.latitude_).addLong(value);
   }

   private void addLongitude(long value) {
      this.ensureLongitudeIsMutable();
      ((LongArrayList)this.longitude_).addLong(value);
   }

   private void addSatelliteAmount(int value) {
      this.ensureSatelliteAmountIsMutable();
      ((IntArrayList)this.satelliteAmount_).addInt(value);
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
      ((IntArrayList)this.timestamp_).addInt(value);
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
      LongList list = this.altitude_;
      if (!((ManagedList)list).isMutable) {
         this.altitude_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureLatitudeIsMutable() {
      LongList list = this.latitude_;
      if (!((ManagedList)list).isMutable) {
         this.latitude_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureLongitudeIsMutable() {
      LongList list = this.longitude_;
      if (!((ManagedList)list).isMutable) {
         this.longitude_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureSatelliteAmountIsMutable() {
      IntList list = this.satelliteAmount_;
      if (!((ManagedList)list).isMutable) {
         this.satelliteAmount_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureSyncPointIsMutable() {
      ProtobufList list = this.syncPoint_;
      if (!((ManagedList)list).isMutable) {
         this.syncPoint_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void ensureTimestampIsMutable() {
      IntList list = this.timestamp_;
      if (!((ManagedList)list).isMutable) {
         this.timestamp_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2Builder newBuilder() {
      return (ExerciseRouteSamples2$PbExerciseRouteSamples2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2Builder newBuilder(ExerciseRouteSamples2$PbExerciseRouteSamples2 prototype) {
      return (ExerciseRouteSamples2$PbExerciseRouteSamples2Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseDelimitedFrom(InputStream stream) {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseDelimitedFrom(InputStream stream, ExtensionRegistry registry) {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteBuffer buffer) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteBuffer buffer, ExtensionRegistry registry) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(CodedInput input) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(CodedInput input, ExtensionRegistry registry) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteSequence data) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(ByteSequence data, ExtensionRegistry registry) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(InputStream stream) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(InputStream stream, ExtensionRegistry registry) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(byte[] bytes) {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSamples2 parseFrom(byte[] bytes, ExtensionRegistry registry) {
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
      ((LongArrayList)this.altitude_).setLong(index, value);
   }

   private void setLatitude(int index, long value) {
      this.ensureLatitudeIsMutable();
      ((LongArrayList)this.latitude_).setLong(index, value);
   }

   private void setLongitude(int index, long value) {
      this.ensureLongitudeIsMutable();
      ((LongArrayList)this.longitude_).setLong(index, value);
   }

   private void setSatelliteAmount(int index, int value) {
      this.ensureSatelliteAmountIsMutable();
      ((IntArrayList)this.satelliteAmount_).setInt(index, value);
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
      ((IntArrayList)this.timestamp_).setInt(index, value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg, Object extra) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"syncPoint_", ExerciseRouteSamples2$PbExerciseRouteSyncPoint.class, "satelliteAmount_", "latitude_", "longitude_", "timestamp_", "altitude_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0006\u0001\u0001\u041b\u0002+\u00030\u00040\u0005/\u00060", objects);
         case 3:
            return new ExerciseRouteSamples2$PbExerciseRouteSamples2();
         case 4:
            return new ExerciseRouteSamples2$PbExerciseRouteSamples2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser under the class lock.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ExerciseRouteSamples2$PbExerciseRouteSamples2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser();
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
      return ((LongArrayList)this.altitude_).getLong(index);
   }

   public int getAltitudeCount() {
      return ((LongArrayList)this.altitude_).size();
   }

   public List<Long> getAltitudeList() {
      return this.altitude_;
   }

   public long getLatitude(int index) {
      return ((LongArrayList)this.latitude_).getLong(index);
   }

   public int getLatitudeCount() {
      return ((LongArrayList)this.latitude_).size();
   }

   public List<Long> getLatitudeList() {
      return this.latitude_;
   }

   public long getLongitude(int index) {
      return ((LongArrayList)this.longitude_).getLong(index);
   }

   public int getLongitudeCount() {
      return ((LongArrayList)this.longitude_).size();
   }

   public List<Long> getLongitudeList() {
      return this.longitude_;
   }

   public int getSatelliteAmount(int index) {
      return ((IntArrayList)this.satelliteAmount_).getInt(index);
   }

   public int getSatelliteAmountCount() {
      return ((IntArrayList)this.satelliteAmount_).size();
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
      return ((IntArrayList)this.timestamp_).getInt(index);
   }

   public int getTimestampCount() {
      return ((IntArrayList)this.timestamp_).size();
   }

   public List<Integer> getTimestampList() {
      return this.timestamp_;
   }
}
