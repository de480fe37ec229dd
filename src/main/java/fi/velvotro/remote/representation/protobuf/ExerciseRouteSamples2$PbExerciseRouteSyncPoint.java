package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.Check;
import unnamed.MessageBuilder;
import unnamed.Messages;
import unnamed.ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder;

public final class ExerciseRouteSamples2$PbExerciseRouteSyncPoint extends GeneratedMessageLite<ExerciseRouteSamples2$PbExerciseRouteSyncPoint, ExerciseRouteSamples2$PbExerciseRouteSyncPoint.Builder> implements ExerciseRouteSamples2$PbExerciseRouteSyncPointOrBuilder {
   public static final int ALTITUDE_FIELD_NUMBER = 4;
   public static final int ALTITUDE_GRANULARITY_FIELD_NUMBER = 7;
   public static final int COORDINATE_GRANULARITY_FIELD_NUMBER = 5;
   private static final ExerciseRouteSamples2$PbExerciseRouteSyncPoint DEFAULT_INSTANCE = new ExerciseRouteSamples2$PbExerciseRouteSyncPoint();
   public static final int GPS_DATE_TIME_FIELD_NUMBER = 3;
   public static final int INDEX_FIELD_NUMBER = 1;
   public static final int LOCATION_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int TIMESTAMP_GRANULARITY_FIELD_NUMBER = 6;
   private int altitudeGranularity_;
   private int altitude_;
   private int bitField0_;
   private int coordinateGranularity_;
   private Types$PbSystemDateTime gpsDateTime_;
   private int index_;
   private ExerciseRouteSamples2$PbLocationSyncPoint location_;
   private byte memoizedIsInitialized;
   private int timestampGranularity_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ExerciseRouteSamples2$PbExerciseRouteSyncPoint.class, DEFAULT_INSTANCE);
   }

   private ExerciseRouteSamples2$PbExerciseRouteSyncPoint() {
      this.memoizedIsInitialized = 2;
      this.coordinateGranularity_ = 100;
      this.timestampGranularity_ = 1000;
      this.altitudeGranularity_ = 1000;
   }

   private void clearAltitude() {
      this.bitField0_ &= -9;
      this.altitude_ = 0;
   }

   private void clearAltitudeGranularity() {
      this.bitField0_ &= -65;
      this.altitudeGranularity_ = 1000;
   }

   private void clearCoordinateGranularity() {
      this.bitField0_ &= -17;
      this.coordinateGranularity_ = 100;
   }

   private void clearGpsDateTime() {
      this.gpsDateTime_ = null;
      this.bitField0_ &= -5;
   }

   private void clearIndex() {
      this.bitField0_ &= -2;
      this.index_ = 0;
   }

   private void clearLocation() {
      this.location_ = null;
      this.bitField0_ &= -3;
   }

   private void clearTimestampGranularity() {
      this.bitField0_ &= -33;
      this.timestampGranularity_ = 1000;
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeGpsDateTime(Types$PbSystemDateTime dateTime) {
      if (dateTime == null) {
         throw new NullPointerException();
      } else {
         Types$PbSystemDateTime current = this.gpsDateTime_;
         if (current != null && current != Types$PbSystemDateTime.getDefaultInstance()) {
            this.gpsDateTime_ = (Types$PbSystemDateTime)Messages.merge(this.gpsDateTime_, dateTime);
         } else {
            this.gpsDateTime_ = dateTime;
         }

         this.bitField0_ |= 4;
      }
   }

   private void mergeLocation(ExerciseRouteSamples2$PbLocationSyncPoint location) {
      if (location == null) {
         throw new NullPointerException();
      } else {
         ExerciseRouteSamples2$PbLocationSyncPoint current = this.location_;
         if (current != null && current != ExerciseRouteSamples2$PbLocationSyncPoint.getDefaultInstance()) {
            MessageBuilder builder = ExerciseRouteSamples2$PbLocationSyncPoint.newBuilder(this.location_);
            builder.mergeFrom(location);
            this.location_ = (ExerciseRouteSamples2$PbLocationSyncPoint)builder.build();
         } else {
            this.location_ = location;
         }

         this.bitField0_ |= 2;
      }
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(ExerciseRouteSamples2$PbExerciseRouteSyncPoint prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(ByteBuffer buffer) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(ByteString data) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(ByteString data, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(byte[] bytes) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ExerciseRouteSamples2$PbExerciseRouteSyncPoint parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAltitude(int value) {
      this.bitField0_ |= 8;
      this.altitude_ = value;
   }

   private void setAltitudeGranularity(int value) {
      this.bitField0_ |= 64;
      this.altitudeGranularity_ = value;
   }

   private void setCoordinateGranularity(int value) {
      this.bitField0_ |= 16;
      this.coordinateGranularity_ = value;
   }

   private void setGpsDateTime(Types$PbSystemDateTime dateTime) {
      if (dateTime != null) {
         this.gpsDateTime_ = dateTime;
         this.bitField0_ |= 4;
      } else {
         throw new NullPointerException();
      }
   }

   private void setIndex(int value) {
      this.bitField0_ |= 1;
      this.index_ = value;
   }

   private void setLocation(ExerciseRouteSamples2$PbLocationSyncPoint location) {
      if (location != null) {
         this.location_ = location;
         this.bitField0_ |= 2;
      } else {
         throw new NullPointerException();
      }
   }

   private void setTimestampGranularity(int value) {
      this.bitField0_ |= 32;
      this.timestampGranularity_ = value;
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
            Object[] objects = new Object[]{"bitField0_", "index_", "location_", "gpsDateTime_", "altitude_", "coordinateGranularity_", "timestampGranularity_", "altitudeGranularity_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0003\u0001\u150b\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100f\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006", objects);
         case 3:
            return new ExerciseRouteSamples2$PbExerciseRouteSyncPoint();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser under the class lock.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ExerciseRouteSamples2$PbExerciseRouteSyncPoint.class) {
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

   public int getAltitude() {
      return this.altitude_;
   }

   public int getAltitudeGranularity() {
      return this.altitudeGranularity_;
   }

   public int getCoordinateGranularity() {
      return this.coordinateGranularity_;
   }

   public Types$PbSystemDateTime getGpsDateTime() {
      Types$PbSystemDateTime dateTime = this.gpsDateTime_;
      return dateTime == null ? Types$PbSystemDateTime.getDefaultInstance() : dateTime;
   }

   public int getIndex() {
      return this.index_;
   }

   public ExerciseRouteSamples2$PbLocationSyncPoint getLocation() {
      ExerciseRouteSamples2$PbLocationSyncPoint location = this.location_;
      return location == null ? ExerciseRouteSamples2$PbLocationSyncPoint.getDefaultInstance() : location;
   }

   public int getTimestampGranularity() {
      return this.timestampGranularity_;
   }

   public boolean hasAltitude() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasAltitudeGranularity() {
      boolean result;
      if ((this.bitField0_ & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasCoordinateGranularity() {
      boolean result;
      if ((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasGpsDateTime() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasIndex() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasLocation() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTimestampGranularity() {
      boolean result;
      if ((this.bitField0_ & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

    /** Builds and changes PbExerciseRouteSyncPoint messages. */
    public static final class Builder extends MessageBuilder<ExerciseRouteSamples2$PbExerciseRouteSyncPoint, Builder> {
        public Builder(ExerciseRouteSamples2$PbExerciseRouteSyncPoint defaultInstance) {
            super(defaultInstance);
        }
    }
}
