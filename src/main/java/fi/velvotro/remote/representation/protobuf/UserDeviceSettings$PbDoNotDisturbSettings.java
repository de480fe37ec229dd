package fi.velvotro.remote.representation.protobuf;

import unnamed.MessageBuilder;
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

public final class UserDeviceSettings$PbDoNotDisturbSettings extends GeneratedMessageLite<UserDeviceSettings$PbDoNotDisturbSettings, UserDeviceSettings$PbDoNotDisturbSettings.Builder> implements MessageLiteOrBuilder {
   public static final int ENABLED_FIELD_NUMBER = 1;
   public static final int END_FIELD_NUMBER = 3;
   private static final UserDeviceSettings$PbDoNotDisturbSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbDoNotDisturbSettings();
   private static volatile Parser PARSER;
   public static final int START_FIELD_NUMBER = 2;
   private int bitField0_;
   private boolean enabled_;
   private Types$PbTime end_;
   private byte memoizedIsInitialized = (byte)2;
   private Types$PbTime start_;

   static {
      GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbDoNotDisturbSettings.class, DEFAULT_INSTANCE);
   }

   private UserDeviceSettings$PbDoNotDisturbSettings() {
   }

   private void clearEnabled() {
      this.bitField0_ &= -2;
      this.enabled_ = false;
   }

   private void clearEnd() {
      this.end_ = null;
      this.bitField0_ &= -5;
   }

   private void clearStart() {
      this.start_ = null;
      this.bitField0_ &= -3;
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEnd(Types$PbTime value) {
      value.getClass();
      Types$PbTime current = this.end_;
      if(current != null && current != Types$PbTime.getDefaultInstance()) {
         MessageBuilder builder = Types$PbTime.newBuilder(this.end_);
         builder.mergeFrom(value);
         this.end_ = (Types$PbTime)builder.build();
      } else {
         this.end_ = value;
      }

      this.bitField0_ |= 4;
   }

   private void mergeStart(Types$PbTime value) {
      value.getClass();
      Types$PbTime current = this.start_;
      if(current != null && current != Types$PbTime.getDefaultInstance()) {
         MessageBuilder builder = Types$PbTime.newBuilder(this.start_);
         builder.mergeFrom(value);
         this.start_ = (Types$PbTime)builder.build();
      } else {
         this.start_ = value;
      }

      this.bitField0_ |= 2;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(ByteBuffer buffer) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEnabled(boolean value) {
      this.bitField0_ |= 1;
      this.enabled_ = value;
   }

   private void setEnd(Types$PbTime value) {
      value.getClass();
      this.end_ = value;
      this.bitField0_ |= 4;
   }

   private void setStart(Types$PbTime value) {
      value.getClass();
      this.start_ = value;
      this.bitField0_ |= 2;
   }

   // Handles the protobuf runtime's per-message operations, selected by ordinal.
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         boolean initialized;
         if(arg0 == null) {
            initialized = false;
         } else {
            initialized = true;
         }

         this.memoizedIsInitialized = (byte)(initialized ? 1 : 0);
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "enabled_", "start_", "end_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1507\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objects);
      case 3:
         return new UserDeviceSettings$PbDoNotDisturbSettings();
      case 4:
         return new Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(UserDeviceSettings$PbDoNotDisturbSettings.class) {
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

   public boolean getEnabled() {
      return this.enabled_;
   }

   public Types$PbTime getEnd() {
      Types$PbTime end = this.end_;
      if(end == null) {
         end = Types$PbTime.getDefaultInstance();
      }

      return end;
   }

   public Types$PbTime getStart() {
      Types$PbTime start = this.start_;
      if(start == null) {
         start = Types$PbTime.getDefaultInstance();
      }

      return start;
   }

   public boolean hasEnabled() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnd() {
      boolean result;
      if((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasStart() {
      boolean result;
      if((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Builder newBuilder(UserDeviceSettings$PbDoNotDisturbSettings settings) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(settings);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(byte[] bytes) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(ByteString data) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserDeviceSettings$PbDoNotDisturbSettings parseFrom(ByteString data, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

    /** Builds and changes PbDoNotDisturbSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbDoNotDisturbSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbDoNotDisturbSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
