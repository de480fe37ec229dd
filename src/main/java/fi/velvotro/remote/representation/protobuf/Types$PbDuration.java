package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbDuration}: hours, minutes, seconds and milliseconds, optional uint32 fields 1 to 4. The
 * project gives the names but not the numbers; 1 to 4 in this order is this file's choice.
 */
public final class Types$PbDuration extends GeneratedMessageLite<Types$PbDuration, Types$PbDuration.Builder>
        implements MessageLiteOrBuilder {
    private static final Types$PbDuration DEFAULT_INSTANCE = new Types$PbDuration();
    private static volatile Parser<Types$PbDuration> PARSER;
    private int bitField0_;
    private int hours_;
    private int minutes_;
    private int seconds_;
    private int millis_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Types$PbDuration.class, DEFAULT_INSTANCE);
    }

    private Types$PbDuration() {
    }

    public static Types$PbDuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Types$PbDuration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Types$PbDuration prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public int getHours() {
        return hours_;
    }

    public int getMinutes() {
        return minutes_;
    }

    public int getSeconds() {
        return seconds_;
    }

    public int getMillis() {
        return millis_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Types$PbDuration();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "hours_", "minutes_", "seconds_", "millis_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001"
                                + "\u0003\u100b\u0002\u0004\u100b\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$PbDuration> parser = PARSER;
                if (parser == null) {
                    synchronized (Types$PbDuration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Builds {@code PbDuration} messages. */
    public static final class Builder extends MessageBuilder<Types$PbDuration, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setHours(int value) {
            copyOnWrite();
            instance.bitField0_ |= 1;
            instance.hours_ = value;
            return this;
        }

        public Builder setMinutes(int value) {
            copyOnWrite();
            instance.bitField0_ |= 2;
            instance.minutes_ = value;
            return this;
        }

        public Builder setSeconds(int value) {
            copyOnWrite();
            instance.bitField0_ |= 4;
            instance.seconds_ = value;
            return this;
        }

        public Builder setMillis(int value) {
            copyOnWrite();
            instance.bitField0_ |= 8;
            instance.millis_ = value;
            return this;
        }
    }
}
