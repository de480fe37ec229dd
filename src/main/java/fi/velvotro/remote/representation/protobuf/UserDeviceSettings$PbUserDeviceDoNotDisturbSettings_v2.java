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

import unnamed.DoNotDisturbState;
import unnamed.EnumVerifiers;
import unnamed.MessageBuilder;
import unnamed.Check;

public final class UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 extends GeneratedMessageLite<UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2, UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2.Builder> implements MessageLiteOrBuilder {

    private final static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public final static int STATE_FIELD_NUMBER = 1;
    public final static int TIMED_SETTINGS_FIELD_NUMBER = 2;
    private int bitField0_;
    private int state_;
    private UserDeviceSettings$PbTimedDoNotDisturbSettings timedSettings_;
    private byte memoizedIsInitialized = 2;

    private UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2() {
    }

    private void clearState() {
        this.bitField0_ &= -2;
        this.state_ = 0;
    }

    private void clearTimedSettings() {
        this.timedSettings_ = null;
        this.bitField0_ &= -3;
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTimedSettings(UserDeviceSettings$PbTimedDoNotDisturbSettings value) {
        value.getClass();
        UserDeviceSettings$PbTimedDoNotDisturbSettings info = this.timedSettings_;
        if ((info != null) && (info != UserDeviceSettings$PbTimedDoNotDisturbSettings.getDefaultInstance())) {
            MessageBuilder create = UserDeviceSettings$PbTimedDoNotDisturbSettings.newBuilder(this.timedSettings_);
            create.mergeFrom(value);
            this.timedSettings_ = (UserDeviceSettings$PbTimedDoNotDisturbSettings) create.build();
        } else {
            this.timedSettings_ = value;
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseDelimitedFrom(InputStream input) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(ByteBuffer data) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setState(DoNotDisturbState value) {
        this.state_ = value.number;
        this.bitField0_ |= 1;
    }

    private void setTimedSettings(UserDeviceSettings$PbTimedDoNotDisturbSettings value) {
        value.getClass();
        this.timedSettings_ = value;
        this.bitField0_ |= 2;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object = null;
        switch (method.ordinal()) {
            case 0:
                object = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "state_", EnumVerifiers.DO_NOT_DISTURB_STATE, "timedSettings_"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u100c\u0000\u0002\u1409\u0001", objects);
                break;
            case 3:
                object = new UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2();
                break;
            case 4:
                object = new Builder(DEFAULT_INSTANCE);
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                object = p;
                break;
            default:
                Check.fail();
                break;
        }
        return object;
    }

    public DoNotDisturbState getState() {
        DoNotDisturbState forNumber = DoNotDisturbState.forNumber(this.state_);
        return forNumber == null ? DoNotDisturbState.OFF : forNumber;
    }

    public UserDeviceSettings$PbTimedDoNotDisturbSettings getTimedSettings() {
        UserDeviceSettings$PbTimedDoNotDisturbSettings info = this.timedSettings_;
        return info == null ? UserDeviceSettings$PbTimedDoNotDisturbSettings.getDefaultInstance() : info;
    }

    public boolean hasState() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTimedSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        DEFAULT_INSTANCE = new UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2();
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(CodedInputStream data) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(byte[] data) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(InputStream data) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(ByteString data) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** Builds and changes PbUserDeviceDoNotDisturbSettings_v2 messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbUserDeviceDoNotDisturbSettings_v2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
