package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.MessageBuilder;
import unnamed.TypedMarker;

/**
 * Protobuf type {@code PbPauseTime}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class Structures$PbPauseTime extends GeneratedMessageLite<Structures$PbPauseTime, Structures$PbPauseTime.Builder>
        implements TypedMarker {
    private static final Structures$PbPauseTime DEFAULT_INSTANCE = new Structures$PbPauseTime();
    private static volatile Parser<Structures$PbPauseTime> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Structures$PbPauseTime.class, DEFAULT_INSTANCE);
    }

    private Structures$PbPauseTime() {
    }

    public static Structures$PbPauseTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Structures$PbPauseTime prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Structures$PbPauseTime();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Structures$PbPauseTime> parser = PARSER;
                if (parser == null) {
                    synchronized (Structures$PbPauseTime.class) {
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

    /** Builds {@code PbPauseTime} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<Structures$PbPauseTime, Builder> implements TypedMarker {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
