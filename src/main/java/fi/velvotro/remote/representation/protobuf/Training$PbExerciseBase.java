package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbExerciseBase}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class Training$PbExerciseBase extends GeneratedMessageLite<Training$PbExerciseBase, Training$PbExerciseBase.Builder>
        implements MessageLiteOrBuilder {
    private static final Training$PbExerciseBase DEFAULT_INSTANCE = new Training$PbExerciseBase();
    private static volatile Parser<Training$PbExerciseBase> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Training$PbExerciseBase.class, DEFAULT_INSTANCE);
    }

    private Training$PbExerciseBase() {
    }

    public static Training$PbExerciseBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Training$PbExerciseBase prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Training$PbExerciseBase();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Training$PbExerciseBase> parser = PARSER;
                if (parser == null) {
                    synchronized (Training$PbExerciseBase.class) {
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

    /** Builds {@code PbExerciseBase} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<Training$PbExerciseBase, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
