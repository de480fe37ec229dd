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

import unnamed.AutomaticTrainingDetectionState;
import unnamed.Check;
import unnamed.FieldNames;
import unnamed.MessageBuilder;

public final class UserDeviceSettings$PbAutomaticTrainingDetectionSettings extends GeneratedMessageLite<UserDeviceSettings$PbAutomaticTrainingDetectionSettings, UserDeviceSettings$PbAutomaticTrainingDetectionSettings.Builder> implements MessageLiteOrBuilder {
    public static final int MINIMUM_TRAINING_DURATION_SECONDS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int SENSITIVITY_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 1;
    private static final UserDeviceSettings$PbAutomaticTrainingDetectionSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private int minimumTrainingDurationSeconds_;
    private int sensitivity_;
    private int state_;

    static {
        DEFAULT_INSTANCE = new UserDeviceSettings$PbAutomaticTrainingDetectionSettings();
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbAutomaticTrainingDetectionSettings() {
        super();
    }

    private void clearMinimumTrainingDurationSeconds() {
        this.bitField0_ &= -5;
        this.minimumTrainingDurationSeconds_ = 0;
    }

    private void clearSensitivity() {
        this.bitField0_ &= -3;
        this.sensitivity_ = 0;
    }

    private void clearState() {
        this.bitField0_ &= -2;
        this.state_ = 0;
    }

    public static void applyMinimumTrainingDurationSeconds(final UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings, final int n) {
        userDeviceSettings$PbAutomaticTrainingDetectionSettings.setMinimumTrainingDurationSeconds(n);
    }

    public static void applySensitivity(final UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings, final int n) {
        userDeviceSettings$PbAutomaticTrainingDetectionSettings.setSensitivity(n);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings getDefaultInstance() {
        return UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE;
    }

    public static void applyState(final UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings, final AutomaticTrainingDetectionState state) {
        userDeviceSettings$PbAutomaticTrainingDetectionSettings.setState(state);
    }

    public static Builder newBuilder() {
        return (Builder)UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final ByteBuffer byteBuffer) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE.getParserForType();
    }

    private void setMinimumTrainingDurationSeconds(final int minimumTrainingDurationSeconds_) {
        this.bitField0_ |= 0x4;
        this.minimumTrainingDurationSeconds_ = minimumTrainingDurationSeconds_;
    }

    private void setSensitivity(final int sensitivity_) {
        this.bitField0_ |= 0x2;
        this.sensitivity_ = sensitivity_;
    }

    private void setState(final AutomaticTrainingDetectionState state) {
        this.state_ = state.number;
        this.bitField0_ |= 0x1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = { "bitField0_", "state_", FieldNames.DETECTION_STATE_TYPE, "sensitivity_", "minimumTrainingDurationSeconds_" };
                return GeneratedMessageLite.newMessageInfo(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u100c\0\u0002\u100b\u0001\u0003\u100b\u0002", array);
            }
            case 3: {
                return new UserDeviceSettings$PbAutomaticTrainingDetectionSettings();
            }
            case 4: {
                return new Builder(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = UserDeviceSettings$PbAutomaticTrainingDetectionSettings.PARSER) == null) {
                    synchronized (UserDeviceSettings$PbAutomaticTrainingDetectionSettings.class) {
                        if ((parser = UserDeviceSettings$PbAutomaticTrainingDetectionSettings.PARSER) == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            UserDeviceSettings$PbAutomaticTrainingDetectionSettings.PARSER = parser;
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

    public int getMinimumTrainingDurationSeconds() {
        return this.minimumTrainingDurationSeconds_;
    }

    public int getSensitivity() {
        return this.sensitivity_;
    }

    public AutomaticTrainingDetectionState getState() {
        final int state_ = this.state_;
        AutomaticTrainingDetectionState automaticTrainingDetectionState = null;
        lookup: {
            if (state_ != 0) {
                if (state_ == 1) {
                    automaticTrainingDetectionState = AutomaticTrainingDetectionState.ON;
                    break lookup;
                }
            }
            else {
                automaticTrainingDetectionState = AutomaticTrainingDetectionState.OFF;
                break lookup;
            }
            automaticTrainingDetectionState = null;
        }
        AutomaticTrainingDetectionState defaultInstance;
        if ((defaultInstance = automaticTrainingDetectionState) == null) {
            defaultInstance = AutomaticTrainingDetectionState.OFF;
        }
        return defaultInstance;
    }

    public boolean hasMinimumTrainingDurationSeconds() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public boolean hasSensitivity() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public boolean hasState() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public static Builder newBuilder(final UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings) {
        return (Builder)UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE.createBuilder(userDeviceSettings$PbAutomaticTrainingDetectionSettings);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, codedInput);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final byte[] array) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, array);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final ByteString byteSequence) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, byteSequence);
    }

    public static UserDeviceSettings$PbAutomaticTrainingDetectionSettings parseFrom(final ByteString byteSequence, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UserDeviceSettings$PbAutomaticTrainingDetectionSettings.DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    /** Builds and changes PbAutomaticTrainingDetectionSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbAutomaticTrainingDetectionSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbAutomaticTrainingDetectionSettings defaultInstance) {
            super(defaultInstance);
        }

        public Builder setMinimumTrainingDurationSeconds(final int minimumTrainingDurationSeconds_) {
            copyOnWrite();
            instance.setMinimumTrainingDurationSeconds(minimumTrainingDurationSeconds_);
            return this;
        }

        public Builder setSensitivity(final int sensitivity_) {
            copyOnWrite();
            instance.setSensitivity(sensitivity_);
            return this;
        }

        public Builder setState(final AutomaticTrainingDetectionState state) {
            copyOnWrite();
            instance.setState(state);
            return this;
        }
    }
}
