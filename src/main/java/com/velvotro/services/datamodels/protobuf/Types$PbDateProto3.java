package com.velvotro.services.datamodels.protobuf;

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

public final class Types$PbDateProto3 extends GeneratedMessageLite<Types$PbDateProto3, Types$PbDateProto3.Builder> implements MessageLiteOrBuilder {
    private static final Types$PbDateProto3 DEFAULT_INSTANCE;
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int YEAR_FIELD_NUMBER = 1;
    private int day_;
    private int month_;
    private int year_;

    static {
        Types$PbDateProto3 types$PbDateProto3 = new Types$PbDateProto3();
        DEFAULT_INSTANCE = types$PbDateProto3;
        GeneratedMessageLite.registerDefaultInstance(Types$PbDateProto3.class, types$PbDateProto3);
    }

    private Types$PbDateProto3() {
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private void clearMonth() {
        this.month_ = 0;
    }

    private void clearYear() {
        this.year_ = 0;
    }

    public static Types$PbDateProto3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Types$PbDateProto3 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Types$PbDateProto3 parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDay(int value) {
        this.day_ = value;
    }

    private void setMonth(int value) {
        this.month_ = value;
    }

    private void setYear(int value) {
        this.year_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"year_", "month_", "day_"});
            case 3:
                return new Types$PbDateProto3();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily create the shared parser with double-checked locking
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Types$PbDateProto3.class) {
                    Parser parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    Parser pbDateProto3 = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    PARSER = pbDateProto3;
                    return pbDateProto3;
                }
            default:
                Check.fail();
                return null;
        }
    }

    public int getDay() {
        return this.day_;
    }

    public int getMonth() {
        return this.month_;
    }

    public int getYear() {
        return this.year_;
    }

    public static Builder newBuilder(Types$PbDateProto3 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Types$PbDateProto3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Types$PbDateProto3 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Types$PbDateProto3 parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Types$PbDateProto3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Types$PbDateProto3 parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Types$PbDateProto3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Types$PbDateProto3 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Types$PbDateProto3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Types$PbDateProto3 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Types$PbDateProto3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /** Builds and changes PbDateProto3 messages. */
    public static final class Builder extends MessageBuilder<Types$PbDateProto3, Builder> implements MessageLiteOrBuilder {
        public Builder(Types$PbDateProto3 defaultInstance) {
            super(defaultInstance);
        }
    }
}
