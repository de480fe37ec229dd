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

public final class UserDeviceSettings$PbGnssSettings extends GeneratedMessageLite<UserDeviceSettings$PbGnssSettings, UserDeviceSettings$PbGnssSettings.Builder> implements MessageLiteOrBuilder {
   private static final UserDeviceSettings$PbGnssSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbGnssSettings();
   private static volatile Parser PARSER;
   public static final int SATELLITE_SYSTEM_SETTINGS_FIELD_NUMBER = 1;
   private int bitField0_;
   private UserDeviceSettings$PbSatelliteSystemSettings satelliteSystemSettings_;

   static {
      GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbGnssSettings.class, DEFAULT_INSTANCE);
   }

   private UserDeviceSettings$PbGnssSettings() {
   }

   private void clearSatelliteSystemSettings() {
      this.satelliteSystemSettings_ = null;
      this.bitField0_ &= -2;
   }

   public static UserDeviceSettings$PbGnssSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSatelliteSystemSettings(UserDeviceSettings$PbSatelliteSystemSettings value) {
      value.getClass();
      UserDeviceSettings$PbSatelliteSystemSettings current = this.satelliteSystemSettings_;
      if(current != null && current != UserDeviceSettings$PbSatelliteSystemSettings.getDefaultInstance()) {
         MessageBuilder builder = UserDeviceSettings$PbSatelliteSystemSettings.newBuilder(this.satelliteSystemSettings_);
         builder.mergeFrom(value);
         this.satelliteSystemSettings_ = (UserDeviceSettings$PbSatelliteSystemSettings)builder.build();
      } else {
         this.satelliteSystemSettings_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserDeviceSettings$PbGnssSettings parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(ByteBuffer buffer) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSatelliteSystemSettings(UserDeviceSettings$PbSatelliteSystemSettings value) {
      value.getClass();
      this.satelliteSystemSettings_ = value;
      this.bitField0_ |= 1;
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
         Object[] objects = new Object[]{"bitField0_", "satelliteSystemSettings_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      case 3:
         return new UserDeviceSettings$PbGnssSettings();
      case 4:
         return new Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if(parser == null) {
            synchronized(UserDeviceSettings$PbGnssSettings.class) {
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

   public UserDeviceSettings$PbSatelliteSystemSettings getSatelliteSystemSettings() {
      UserDeviceSettings$PbSatelliteSystemSettings settings = this.satelliteSystemSettings_;
      if(settings == null) {
         settings = UserDeviceSettings$PbSatelliteSystemSettings.getDefaultInstance();
      }

      return settings;
   }

   public boolean hasSatelliteSystemSettings() {
      boolean result;
      if((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static Builder newBuilder(UserDeviceSettings$PbGnssSettings settings) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(settings);
   }

   public static UserDeviceSettings$PbGnssSettings parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(byte[] bytes) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(ByteString data) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserDeviceSettings$PbGnssSettings parseFrom(ByteString data, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

    /** Builds and changes PbGnssSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbGnssSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbGnssSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
