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

public final class UserDeviceSettings$PbUserAutomaticMeasurementSettings extends GeneratedMessageLite<UserDeviceSettings$PbUserAutomaticMeasurementSettings, UserDeviceSettings$PbUserAutomaticMeasurementSettings.Builder> implements
        MessageLiteOrBuilder {
    public static final int AUTOMATIC_OHR_MEASUREMENT_FIELD_NUMBER = 1;
    public static final int AUTOMATIC_TRAINING_DETECTION_SETTINGS_FIELD_NUMBER = 2;
    private static final UserDeviceSettings$PbUserAutomaticMeasurementSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private UserDeviceSettings$PbAutomaticMeasurementSettings automaticOhrMeasurement_;
    private UserDeviceSettings$PbAutomaticTrainingDetectionSettings automaticTrainingDetectionSettings_;
    private int bitField0_;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new UserDeviceSettings$PbUserAutomaticMeasurementSettings();
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserAutomaticMeasurementSettings.class,
                DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserAutomaticMeasurementSettings() {
        this.memoizedIsInitialized = 2;
    }

    private void clearAutomaticOhrMeasurement() {
        this.automaticOhrMeasurement_ = null;
        this.bitField0_ = (this.bitField0_ & -2);
    }

    private void clearAutomaticTrainingDetectionSettings() {
        this.automaticTrainingDetectionSettings_ = null;
        this.bitField0_ = (this.bitField0_ & -3);
    }

    // Static access to the private setter.
    public static void applyAutomaticTrainingDetectionSettings(
            UserDeviceSettings$PbUserAutomaticMeasurementSettings settings,
            UserDeviceSettings$PbAutomaticTrainingDetectionSettings detectionSettings) {
        settings.setAutomaticTrainingDetectionSettings(detectionSettings);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAutomaticOhrMeasurement(
            UserDeviceSettings$PbAutomaticMeasurementSettings userDeviceSettings$PbAutomaticMeasurementSettings) {
        if (userDeviceSettings$PbAutomaticMeasurementSettings != null) {
            if (this.automaticOhrMeasurement_ != null) {
                if (this.automaticOhrMeasurement_ !=
                        UserDeviceSettings$PbAutomaticMeasurementSettings.getDefaultInstance()) {
                    MessageBuilder builder = UserDeviceSettings$PbAutomaticMeasurementSettings
                            .newBuilder(this.automaticOhrMeasurement_);
                    builder.mergeFrom(userDeviceSettings$PbAutomaticMeasurementSettings);
                    this.automaticOhrMeasurement_ = (UserDeviceSettings$PbAutomaticMeasurementSettings) builder
                            .buildPartial();
                }
                else {
                    this.automaticOhrMeasurement_ = userDeviceSettings$PbAutomaticMeasurementSettings;
                }
            }
            else {
                this.automaticOhrMeasurement_ = userDeviceSettings$PbAutomaticMeasurementSettings;
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeAutomaticTrainingDetectionSettings(
            UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings) {
        if (userDeviceSettings$PbAutomaticTrainingDetectionSettings != null) {
            if (this.automaticTrainingDetectionSettings_ != null) {
                if (this.automaticTrainingDetectionSettings_ !=
                        UserDeviceSettings$PbAutomaticTrainingDetectionSettings.getDefaultInstance()) {
                    MessageBuilder builder = UserDeviceSettings$PbAutomaticTrainingDetectionSettings
                            .newBuilder(this.automaticTrainingDetectionSettings_);
                    builder.mergeFrom(userDeviceSettings$PbAutomaticTrainingDetectionSettings);
                    this.automaticTrainingDetectionSettings_ = (UserDeviceSettings$PbAutomaticTrainingDetectionSettings) builder
                            .buildPartial();
                }
                else {
                    this.automaticTrainingDetectionSettings_ = userDeviceSettings$PbAutomaticTrainingDetectionSettings;
                }
            }
            else {
                this.automaticTrainingDetectionSettings_ = userDeviceSettings$PbAutomaticTrainingDetectionSettings;
            }
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            UserDeviceSettings$PbUserAutomaticMeasurementSettings userDeviceSettings$PbUserAutomaticMeasurementSettings) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(userDeviceSettings$PbUserAutomaticMeasurementSettings);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseDelimitedFrom(
            InputStream inputStream) throws IOException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(ByteString sequence) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE,
                sequence);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(
            ByteString ByteString, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE,
                ByteString, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(byte[] array) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                array);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(byte[] array,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                array, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(ByteBuffer buffer) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buffer);
    }

    public static UserDeviceSettings$PbUserAutomaticMeasurementSettings parseFrom(ByteBuffer buffer,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAutomaticOhrMeasurement(
            UserDeviceSettings$PbAutomaticMeasurementSettings userDeviceSettings$PbAutomaticMeasurementSettings) {
        if (userDeviceSettings$PbAutomaticMeasurementSettings != null) {
            this.automaticOhrMeasurement_ = userDeviceSettings$PbAutomaticMeasurementSettings;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void setAutomaticTrainingDetectionSettings(
            UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings) {
        if (userDeviceSettings$PbAutomaticTrainingDetectionSettings != null) {
            this.automaticTrainingDetectionSettings_ = userDeviceSettings$PbAutomaticTrainingDetectionSettings;
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);

                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001" +
                        "\u0001" +
                        "\u1409" +
                        "\u0000\u0002" +
                        "\u1009" +
                        "\u0001",
                        new Object[]{"bitField0_", "automaticOhrMeasurement_",
                                "automaticTrainingDetectionSettings_"}

                );
            }
            case 3: {
                return new UserDeviceSettings$PbUserAutomaticMeasurementSettings();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                if (PARSER == null) {
                    synchronized (UserDeviceSettings$PbUserAutomaticMeasurementSettings.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
        }

        Check.fail();
        return null;
    }

    public UserDeviceSettings$PbAutomaticMeasurementSettings getAutomaticOhrMeasurement() {
        if (this.automaticOhrMeasurement_ != null) {
            return this.automaticOhrMeasurement_;
        }

        return UserDeviceSettings$PbAutomaticMeasurementSettings.getDefaultInstance();
    }

    public UserDeviceSettings$PbAutomaticTrainingDetectionSettings getAutomaticTrainingDetectionSettings() {
        if (this.automaticTrainingDetectionSettings_ != null) {
            return this.automaticTrainingDetectionSettings_;
        }

        return UserDeviceSettings$PbAutomaticTrainingDetectionSettings.getDefaultInstance();
    }

    public boolean hasAutomaticOhrMeasurement() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasAutomaticTrainingDetectionSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    /** Builds and changes PbUserAutomaticMeasurementSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserAutomaticMeasurementSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbUserAutomaticMeasurementSettings defaultInstance) {
            super(defaultInstance);
        }

        public Builder setAutomaticTrainingDetectionSettings(UserDeviceSettings$PbAutomaticTrainingDetectionSettings userDeviceSettings$PbAutomaticTrainingDetectionSettings) {
            copyOnWrite();
            instance.setAutomaticTrainingDetectionSettings(userDeviceSettings$PbAutomaticTrainingDetectionSettings);
            return this;
        }
    }
}
