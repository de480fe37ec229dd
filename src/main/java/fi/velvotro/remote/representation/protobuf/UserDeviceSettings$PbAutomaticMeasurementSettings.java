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

import unnamed.AutomaticMeasurementState;
import unnamed.Check;
import unnamed.FieldNames;
import unnamed.MessageBuilder;

public final class UserDeviceSettings$PbAutomaticMeasurementSettings extends GeneratedMessageLite<UserDeviceSettings$PbAutomaticMeasurementSettings, UserDeviceSettings$PbAutomaticMeasurementSettings.Builder> implements MessageLiteOrBuilder {
    public static final int INTELLIGENT_TIMED_SETTINGS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int STATE_FIELD_NUMBER = 1;
    public static final int TIMED_SETTINGS_FIELD_NUMBER = 2;
    private static final UserDeviceSettings$PbAutomaticMeasurementSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private UserDeviceSettings$PbIntelligentTimedMeasurementSettings intelligentTimedSettings_;
    private int state_;
    private UserDeviceSettings$PbTimedMeasurementSettings timedSettings_;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new UserDeviceSettings$PbAutomaticMeasurementSettings();
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbAutomaticMeasurementSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbAutomaticMeasurementSettings() {
        super();
        this.memoizedIsInitialized = 2;
    }

    private void clearIntelligentTimedSettings() {
        this.intelligentTimedSettings_ = null;
        this.bitField0_ &= -5;
    }

    private void clearState() {
        this.bitField0_ &= -2;
        this.state_ = 0;
    }

    private void clearTimedSettings() {
        this.timedSettings_ = null;
        this.bitField0_ &= -3;
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings getDefaultInstance() {
        return UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE;
    }

    private void mergeIntelligentTimedSettings(UserDeviceSettings$PbIntelligentTimedMeasurementSettings intelligentTimedSettings_) {
        intelligentTimedSettings_.getClass();
        if (this.intelligentTimedSettings_ != null && this.intelligentTimedSettings_ != UserDeviceSettings$PbIntelligentTimedMeasurementSettings.getDefaultInstance()) {
            final MessageBuilder builder = UserDeviceSettings$PbIntelligentTimedMeasurementSettings.newBuilder(this.intelligentTimedSettings_);
            builder.mergeFrom(intelligentTimedSettings_);
            intelligentTimedSettings_ = (UserDeviceSettings$PbIntelligentTimedMeasurementSettings) builder.buildPartial();
        }
        this.intelligentTimedSettings_ = intelligentTimedSettings_;
        this.bitField0_ |= 0x4;
    }

    private void mergeTimedSettings(UserDeviceSettings$PbTimedMeasurementSettings timedSettings_) {
        timedSettings_.getClass();
        if (this.timedSettings_ != null && this.timedSettings_ != UserDeviceSettings$PbTimedMeasurementSettings.getDefaultInstance()) {
            final MessageBuilder builder = UserDeviceSettings$PbTimedMeasurementSettings.newBuilder(this.timedSettings_);
            builder.mergeFrom(timedSettings_);
            timedSettings_ = (UserDeviceSettings$PbTimedMeasurementSettings) builder.buildPartial();
        }
        this.timedSettings_ = timedSettings_;
        this.bitField0_ |= 0x2;
    }

    public static Builder newBuilder() {
        return (Builder)UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final ByteBuffer byteBuffer) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE.getParserForType();
    }

    private void setIntelligentTimedSettings(final UserDeviceSettings$PbIntelligentTimedMeasurementSettings intelligentTimedSettings_) {
        intelligentTimedSettings_.getClass();
        this.intelligentTimedSettings_ = intelligentTimedSettings_;
        this.bitField0_ |= 0x4;
    }

    private void setState(final AutomaticMeasurementState state) {
        this.state_ = state.number;
        this.bitField0_ |= 0x1;
    }

    private void setTimedSettings(final UserDeviceSettings$PbTimedMeasurementSettings timedSettings_) {
        timedSettings_.getClass();
        this.timedSettings_ = timedSettings_;
        this.bitField0_ |= 0x2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                final Object[] array = { "bitField0_", "state_", FieldNames.MEASUREMENT_STATE_TYPE, "timedSettings_", "intelligentTimedSettings_" };
                return GeneratedMessageLite.newMessageInfo(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u100c\0\u0002\u1409\u0001\u0003\u1409\u0002", array);
            }
            case 3: {
                return new UserDeviceSettings$PbAutomaticMeasurementSettings();
            }
            case 4: {
                return new Builder(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = UserDeviceSettings$PbAutomaticMeasurementSettings.PARSER) == null) {
                    synchronized (UserDeviceSettings$PbAutomaticMeasurementSettings.class) {
                        if ((parser = UserDeviceSettings$PbAutomaticMeasurementSettings.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            UserDeviceSettings$PbAutomaticMeasurementSettings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                Check.fail();
                return null;
            }
        }
    }

    public UserDeviceSettings$PbIntelligentTimedMeasurementSettings getIntelligentTimedSettings() {
        UserDeviceSettings$PbIntelligentTimedMeasurementSettings intelligentTimedSettings;
        if ((intelligentTimedSettings = this.intelligentTimedSettings_) == null) {
            intelligentTimedSettings = UserDeviceSettings$PbIntelligentTimedMeasurementSettings.getDefaultInstance();
        }
        return intelligentTimedSettings;
    }

    public AutomaticMeasurementState getState() {
        AutomaticMeasurementState forNumber;
        if ((forNumber = AutomaticMeasurementState.forNumber(this.state_)) == null) {
            forNumber = AutomaticMeasurementState.OFF;
        }
        return forNumber;
    }

    public UserDeviceSettings$PbTimedMeasurementSettings getTimedSettings() {
        UserDeviceSettings$PbTimedMeasurementSettings timedSettings;
        if ((timedSettings = this.timedSettings_) == null) {
            timedSettings = UserDeviceSettings$PbTimedMeasurementSettings.getDefaultInstance();
        }
        return timedSettings;
    }

    public boolean hasIntelligentTimedSettings() {
        final int bitField0_ = this.bitField0_;
        boolean b = false;
        if ((bitField0_ & 0x4) != 0x0) {
            b = true;
        }
        return b;
    }

    public boolean hasState() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public boolean hasTimedSettings() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public static Builder newBuilder(final UserDeviceSettings$PbAutomaticMeasurementSettings userDeviceSettings$PbAutomaticMeasurementSettings) {
        return (Builder)UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE.createBuilder(userDeviceSettings$PbAutomaticMeasurementSettings);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, codedInput);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final byte[] array) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, array);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final ByteString byteSequence) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, byteSequence);
    }

    public static UserDeviceSettings$PbAutomaticMeasurementSettings parseFrom(final ByteString byteSequence, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticMeasurementSettings.DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    /** Builds and changes PbAutomaticMeasurementSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbAutomaticMeasurementSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbAutomaticMeasurementSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
