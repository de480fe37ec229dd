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

import unnamed.Check;
import unnamed.MessageBuilder;

public final class ExerciseRouteSamples2$PbLocationSyncPoint extends GeneratedMessageLite<ExerciseRouteSamples2$PbLocationSyncPoint, ExerciseRouteSamples2$PbLocationSyncPoint.Builder> implements MessageLiteOrBuilder {
   private static final ExerciseRouteSamples2$PbLocationSyncPoint DEFAULT_INSTANCE = new ExerciseRouteSamples2$PbLocationSyncPoint();
   public static final int LATITUDE_FIELD_NUMBER = 1;
   public static final int LONGITUDE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   private int bitField0_;
   private double latitude_;
   private double longitude_;
   private byte memoizedIsInitialized;

   static {
      GeneratedMessageLite.registerDefaultInstance(ExerciseRouteSamples2$PbLocationSyncPoint.class, DEFAULT_INSTANCE);
   }

   private ExerciseRouteSamples2$PbLocationSyncPoint() {
      this.memoizedIsInitialized = 2;
   }

   private void clearLatitude() {
      this.bitField0_ &= -2;
      this.latitude_ = 0.0D;
   }

   private void clearLongitude() {
      this.bitField0_ &= -3;
      this.longitude_ = 0.0D;
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(ExerciseRouteSamples2$PbLocationSyncPoint prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(ByteBuffer buffer) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(ByteString data) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(ByteString data, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(byte[] bytes) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static ExerciseRouteSamples2$PbLocationSyncPoint parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setLatitude(double value) {
      this.bitField0_ |= 1;
      this.latitude_ = value;
   }

   private void setLongitude(double value) {
      this.bitField0_ |= 2;
      this.longitude_ = value;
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
            Object[] objects = new Object[]{"bitField0_", "latitude_", "longitude_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1500\u0000\u0002\u1500\u0001", objects);
         case 3:
            return new ExerciseRouteSamples2$PbLocationSyncPoint();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Lazily creates the shared parser under the class lock.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ExerciseRouteSamples2$PbLocationSyncPoint.class) {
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

   public double getLatitude() {
      return this.latitude_;
   }

   public double getLongitude() {
      return this.longitude_;
   }

   public boolean hasLatitude() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasLongitude() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

    /** Builds and changes PbLocationSyncPoint messages. */
    public static final class Builder extends MessageBuilder<ExerciseRouteSamples2$PbLocationSyncPoint, Builder> implements MessageLiteOrBuilder {
        public Builder(ExerciseRouteSamples2$PbLocationSyncPoint defaultInstance) {
            super(defaultInstance);
        }
    }
}
