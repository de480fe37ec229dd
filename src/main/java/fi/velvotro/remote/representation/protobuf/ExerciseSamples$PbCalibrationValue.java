package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.CalibrationValueOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbCalibrationValue}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class ExerciseSamples$PbCalibrationValue extends GeneratedMessageLite<ExerciseSamples$PbCalibrationValue, ExerciseSamples$PbCalibrationValue.Builder>
        implements CalibrationValueOrBuilder {
    private static final ExerciseSamples$PbCalibrationValue DEFAULT_INSTANCE = new ExerciseSamples$PbCalibrationValue();
    private static volatile Parser<ExerciseSamples$PbCalibrationValue> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExerciseSamples$PbCalibrationValue.class, DEFAULT_INSTANCE);
    }

    private ExerciseSamples$PbCalibrationValue() {
    }

    public static ExerciseSamples$PbCalibrationValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(ExerciseSamples$PbCalibrationValue prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExerciseSamples$PbCalibrationValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExerciseSamples$PbCalibrationValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ExerciseSamples$PbCalibrationValue.class) {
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

    /** Builds {@code PbCalibrationValue} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<ExerciseSamples$PbCalibrationValue, Builder> implements CalibrationValueOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
