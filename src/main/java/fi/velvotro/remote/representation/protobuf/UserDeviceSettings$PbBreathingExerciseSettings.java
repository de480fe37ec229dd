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
import unnamed.Check;
import unnamed.MessageBuilder;

public final class UserDeviceSettings$PbBreathingExerciseSettings extends GeneratedMessageLite<UserDeviceSettings$PbBreathingExerciseSettings, UserDeviceSettings$PbBreathingExerciseSettings.Builder> implements MessageLiteOrBuilder {
   public static final int DURATION_FIELD_NUMBER = 1;
   private static final UserDeviceSettings$PbBreathingExerciseSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbBreathingExerciseSettings();
   private static volatile Parser PARSER;
   public static final int TARGET_EXHALE_DURATION_FIELD_NUMBER = 3;
   public static final int TARGET_INHALE_DURATION_FIELD_NUMBER = 2;
   private int bitField0_;
   private Types$PbDuration duration_;
   private int targetExhaleDuration_;
   private int targetInhaleDuration_;

   static {
      GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbBreathingExerciseSettings.class, DEFAULT_INSTANCE);
   }

   private UserDeviceSettings$PbBreathingExerciseSettings() {
   }

   private void clearDuration() {
      this.duration_ = null;
      this.bitField0_ &= -2;
   }

   private void clearTargetExhaleDuration() {
      this.bitField0_ &= -5;
      this.targetExhaleDuration_ = 0;
   }

   private void clearTargetInhaleDuration() {
      this.bitField0_ &= -3;
      this.targetInhaleDuration_ = 0;
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeDuration(Types$PbDuration value) {
      value.getClass();
      Types$PbDuration current = this.duration_;
      if(current != null && current != Types$PbDuration.getDefaultInstance()) {
         this.duration_ = (Types$PbDuration)HashUtils.merge(this.duration_, value);
      } else {
         this.duration_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(ByteBuffer buffer) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDuration(Types$PbDuration value) {
      value.getClass();
      this.duration_ = value;
      this.bitField0_ |= 1;
   }

   private void setTargetExhaleDuration(int value) {
      this.bitField0_ |= 4;
      this.targetExhaleDuration_ = value;
   }

   private void setTargetInhaleDuration(int value) {
      this.bitField0_ |= 2;
      this.targetInhaleDuration_ = value;
   }

   // Handles the protobuf runtime's per-message operations, selected by ordinal.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "duration_", "targetInhaleDuration_", "targetExhaleDuration_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100B\u0001\u0003\u100B\u0002", objects);
      case 3:
         return new UserDeviceSettings$PbBreathingExerciseSettings();
      case 4:
         return new Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(UserDeviceSettings$PbBreathingExerciseSettings.class) {
               parser = PARSER;
               if(parser == null) {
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

   public Types$PbDuration getDuration() {
      Types$PbDuration duration = this.duration_;
      if(duration == null) {
         duration = Types$PbDuration.getDefaultInstance();
      }

      return duration;
   }

   public int getTargetExhaleDuration() {
      return this.targetExhaleDuration_;
   }

   public int getTargetInhaleDuration() {
      return this.targetInhaleDuration_;
   }

   public boolean hasDuration() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTargetExhaleDuration() {
      boolean result;
      if((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTargetInhaleDuration() {
      boolean result;
      if((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Builder newBuilder(UserDeviceSettings$PbBreathingExerciseSettings settings) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(settings);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(byte[] bytes) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(ByteString data) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserDeviceSettings$PbBreathingExerciseSettings parseFrom(ByteString data, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

    /** Builds and changes PbBreathingExerciseSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbBreathingExerciseSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbBreathingExerciseSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
