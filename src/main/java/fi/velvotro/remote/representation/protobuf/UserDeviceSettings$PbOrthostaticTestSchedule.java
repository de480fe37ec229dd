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

public final class UserDeviceSettings$PbOrthostaticTestSchedule extends GeneratedMessageLite<UserDeviceSettings$PbOrthostaticTestSchedule, UserDeviceSettings$PbOrthostaticTestSchedule.Builder> implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbOrthostaticTestSchedule DEFAULT_INSTANCE;
    public static final int FRIDAY_SCHEDULED_FIELD_NUMBER = 5;
    public static final int MONDAY_SCHEDULED_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SATURDAY_SCHEDULED_FIELD_NUMBER = 6;
    public static final int SUNDAY_SCHEDULED_FIELD_NUMBER = 7;
    public static final int THURSDAY_SCHEDULED_FIELD_NUMBER = 4;
    public static final int TUESDAY_SCHEDULED_FIELD_NUMBER = 2;
    public static final int WEDNESDAY_SCHEDULED_FIELD_NUMBER = 3;
    private int bitField0_;
    private boolean fridayScheduled_;
    private boolean mondayScheduled_;
    private boolean saturdayScheduled_;
    private boolean sundayScheduled_;
    private boolean thursdayScheduled_;
    private boolean tuesdayScheduled_;
    private boolean wednesdayScheduled_;

    static {
        UserDeviceSettings$PbOrthostaticTestSchedule defaultInstance = new UserDeviceSettings$PbOrthostaticTestSchedule();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbOrthostaticTestSchedule.class, defaultInstance);
    }

    private UserDeviceSettings$PbOrthostaticTestSchedule() {
    }

    private void clearFridayScheduled() {
        this.bitField0_ &= -17;
        this.fridayScheduled_ = false;
    }

    private void clearMondayScheduled() {
        this.bitField0_ &= -2;
        this.mondayScheduled_ = false;
    }

    private void clearSaturdayScheduled() {
        this.bitField0_ &= -33;
        this.saturdayScheduled_ = false;
    }

    private void clearSundayScheduled() {
        this.bitField0_ &= -65;
        this.sundayScheduled_ = false;
    }

    private void clearThursdayScheduled() {
        this.bitField0_ &= -9;
        this.thursdayScheduled_ = false;
    }

    private void clearTuesdayScheduled() {
        this.bitField0_ &= -3;
        this.tuesdayScheduled_ = false;
    }

    private void clearWednesdayScheduled() {
        this.bitField0_ &= -5;
        this.wednesdayScheduled_ = false;
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFridayScheduled(boolean value) {
        this.bitField0_ |= 16;
        this.fridayScheduled_ = value;
    }

    private void setMondayScheduled(boolean value) {
        this.bitField0_ |= 1;
        this.mondayScheduled_ = value;
    }

    private void setSaturdayScheduled(boolean value) {
        this.bitField0_ |= 32;
        this.saturdayScheduled_ = value;
    }

    private void setSundayScheduled(boolean value) {
        this.bitField0_ |= 64;
        this.sundayScheduled_ = value;
    }

    private void setThursdayScheduled(boolean value) {
        this.bitField0_ |= 8;
        this.thursdayScheduled_ = value;
    }

    private void setTuesdayScheduled(boolean value) {
        this.bitField0_ |= 2;
        this.tuesdayScheduled_ = value;
    }

    private void setWednesdayScheduled(boolean value) {
        this.bitField0_ |= 4;
        this.wednesdayScheduled_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation
        switch (method.ordinal()) {
            case 3:
                return new UserDeviceSettings$PbOrthostaticTestSchedule();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"bitField0_", "mondayScheduled_", "tuesdayScheduled_", "wednesdayScheduled_", "thursdayScheduled_", "fridayScheduled_", "saturdayScheduled_", "sundayScheduled_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbOrthostaticTestSchedule.class) {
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

    public boolean getFridayScheduled() {
        return this.fridayScheduled_;
    }

    public boolean getMondayScheduled() {
        return this.mondayScheduled_;
    }

    public boolean getSaturdayScheduled() {
        return this.saturdayScheduled_;
    }

    public boolean getSundayScheduled() {
        return this.sundayScheduled_;
    }

    public boolean getThursdayScheduled() {
        return this.thursdayScheduled_;
    }

    public boolean getTuesdayScheduled() {
        return this.tuesdayScheduled_;
    }

    public boolean getWednesdayScheduled() {
        return this.wednesdayScheduled_;
    }

    public boolean hasFridayScheduled() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasMondayScheduled() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSaturdayScheduled() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSundayScheduled() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasThursdayScheduled() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTuesdayScheduled() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasWednesdayScheduled() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Builder newBuilder(UserDeviceSettings$PbOrthostaticTestSchedule prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(ByteString input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbOrthostaticTestSchedule parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /** Builds and changes PbOrthostaticTestSchedule messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbOrthostaticTestSchedule, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbOrthostaticTestSchedule defaultInstance) {
            super(defaultInstance);
        }
    }
}
