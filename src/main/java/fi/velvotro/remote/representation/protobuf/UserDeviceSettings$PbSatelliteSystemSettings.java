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

public final class UserDeviceSettings$PbSatelliteSystemSettings extends GeneratedMessageLite<UserDeviceSettings$PbSatelliteSystemSettings, UserDeviceSettings$PbSatelliteSystemSettings.Builder> implements MessageLiteOrBuilder {
    public static final int BEIDOU_ENABLED_FIELD_NUMBER = 5;
    private static final UserDeviceSettings$PbSatelliteSystemSettings DEFAULT_INSTANCE;
    public static final int GALILEO_ENABLED_FIELD_NUMBER = 3;
    public static final int GLONASS_ENABLED_FIELD_NUMBER = 2;
    public static final int GPS_ENABLED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int QZSS_ENABLED_FIELD_NUMBER = 6;
    public static final int SBAS_ENABLED_FIELD_NUMBER = 4;
    private boolean beidouEnabled_;
    private int bitField0_;
    private boolean galileoEnabled_;
    private boolean glonassEnabled_;
    private boolean gpsEnabled_;
    private boolean qzssEnabled_;
    private boolean sbasEnabled_;

    static {
        UserDeviceSettings$PbSatelliteSystemSettings defaultInstance = new UserDeviceSettings$PbSatelliteSystemSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbSatelliteSystemSettings.class, defaultInstance);
    }

    private UserDeviceSettings$PbSatelliteSystemSettings() {
    }

    private void clearBeidouEnabled() {
        this.bitField0_ &= -17;
        this.beidouEnabled_ = false;
    }

    private void clearGalileoEnabled() {
        this.bitField0_ &= -5;
        this.galileoEnabled_ = false;
    }

    private void clearGlonassEnabled() {
        this.bitField0_ &= -3;
        this.glonassEnabled_ = false;
    }

    private void clearGpsEnabled() {
        this.bitField0_ &= -2;
        this.gpsEnabled_ = false;
    }

    private void clearQzssEnabled() {
        this.bitField0_ &= -33;
        this.qzssEnabled_ = false;
    }

    private void clearSbasEnabled() {
        this.bitField0_ &= -9;
        this.sbasEnabled_ = false;
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBeidouEnabled(boolean value) {
        this.bitField0_ |= 16;
        this.beidouEnabled_ = value;
    }

    private void setGalileoEnabled(boolean value) {
        this.bitField0_ |= 4;
        this.galileoEnabled_ = value;
    }

    private void setGlonassEnabled(boolean value) {
        this.bitField0_ |= 2;
        this.glonassEnabled_ = value;
    }

    private void setGpsEnabled(boolean value) {
        this.bitField0_ |= 1;
        this.gpsEnabled_ = value;
    }

    private void setQzssEnabled(boolean value) {
        this.bitField0_ |= 32;
        this.qzssEnabled_ = value;
    }

    private void setSbasEnabled(boolean value) {
        this.bitField0_ |= 8;
        this.sbasEnabled_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation
        switch (method.ordinal()) {
            case 3:
                return new UserDeviceSettings$PbSatelliteSystemSettings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"bitField0_", "gpsEnabled_", "glonassEnabled_", "galileoEnabled_", "sbasEnabled_", "beidouEnabled_", "qzssEnabled_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbSatelliteSystemSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                Check.fail();
                return null;
        }
    }

    public boolean getBeidouEnabled() {
        return this.beidouEnabled_;
    }

    public boolean getGalileoEnabled() {
        return this.galileoEnabled_;
    }

    public boolean getGlonassEnabled() {
        return this.glonassEnabled_;
    }

    public boolean getGpsEnabled() {
        return this.gpsEnabled_;
    }

    public boolean getQzssEnabled() {
        return this.qzssEnabled_;
    }

    public boolean getSbasEnabled() {
        return this.sbasEnabled_;
    }

    public boolean hasBeidouEnabled() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasGalileoEnabled() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasGlonassEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasGpsEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasQzssEnabled() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSbasEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public static Builder newBuilder(UserDeviceSettings$PbSatelliteSystemSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(ByteString input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbSatelliteSystemSettings parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /** Builds and changes PbSatelliteSystemSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbSatelliteSystemSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbSatelliteSystemSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
