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

public final class UserDeviceSettings$PbRunningTestSettings extends GeneratedMessageLite<UserDeviceSettings$PbRunningTestSettings, UserDeviceSettings$PbRunningTestSettings.Builder> implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbRunningTestSettings DEFAULT_INSTANCE;
    public static final int INITIAL_SPEED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private float initialSpeed_;

    static {
        UserDeviceSettings$PbRunningTestSettings defaultInstance = new UserDeviceSettings$PbRunningTestSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbRunningTestSettings.class, defaultInstance);
    }

    private UserDeviceSettings$PbRunningTestSettings() {
    }

    private void clearInitialSpeed() {
        this.bitField0_ &= -2;
        this.initialSpeed_ = 0.0f;
    }

    public static UserDeviceSettings$PbRunningTestSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbRunningTestSettings parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInitialSpeed(float value) {
        this.bitField0_ |= 1;
        this.initialSpeed_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation
        switch (method.ordinal()) {
            case 3:
                return new UserDeviceSettings$PbRunningTestSettings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"bitField0_", "initialSpeed_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1001\0", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbRunningTestSettings.class) {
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

    public float getInitialSpeed() {
        return this.initialSpeed_;
    }

    public boolean hasInitialSpeed() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UserDeviceSettings$PbRunningTestSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(ByteString input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbRunningTestSettings parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /** Builds and changes PbRunningTestSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbRunningTestSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbRunningTestSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
