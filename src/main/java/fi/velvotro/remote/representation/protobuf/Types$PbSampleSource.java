package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.MessageBuilder;
import unnamed.SampleSourceOrBuilder;

/**
 * Protobuf type {@code PbSampleSource}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class Types$PbSampleSource extends GeneratedMessageLite<Types$PbSampleSource, Types$PbSampleSource.Builder>
        implements SampleSourceOrBuilder {
    private static final Types$PbSampleSource DEFAULT_INSTANCE = new Types$PbSampleSource();
    private static volatile Parser<Types$PbSampleSource> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Types$PbSampleSource.class, DEFAULT_INSTANCE);
    }

    private Types$PbSampleSource() {
    }

    public static Types$PbSampleSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Types$PbSampleSource prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Types$PbSampleSource();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Types$PbSampleSource> parser = PARSER;
                if (parser == null) {
                    synchronized (Types$PbSampleSource.class) {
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

    /** Builds {@code PbSampleSource} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<Types$PbSampleSource, Builder> implements SampleSourceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
