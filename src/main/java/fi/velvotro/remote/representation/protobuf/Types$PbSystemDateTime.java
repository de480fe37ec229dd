package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.MessageBuilder;
import unnamed.SessionMarker;

/**
 * Protobuf type {@code PbSystemDateTime}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class Types$PbSystemDateTime extends GeneratedMessageLite<Types$PbSystemDateTime, Types$PbSystemDateTime.Builder>
        implements SessionMarker {
    private static final Types$PbSystemDateTime DEFAULT_INSTANCE = new Types$PbSystemDateTime();
    private static volatile Parser<Types$PbSystemDateTime> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Types$PbSystemDateTime.class, DEFAULT_INSTANCE);
    }

    private Types$PbSystemDateTime() {
    }

    public static Types$PbSystemDateTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Types$PbSystemDateTime prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Types$PbSystemDateTime();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$PbSystemDateTime> parser = PARSER;
                if (parser == null) {
                    synchronized (Types$PbSystemDateTime.class) {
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

    /** Builds {@code PbSystemDateTime} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<Types$PbSystemDateTime, Builder> implements SessionMarker {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
