package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.MessageBuilder;
import unnamed.PowerMeasurementsOrBuilder;

/**
 * Protobuf type {@code PbPowerMeasurements}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class ExerciseSamples$PbPowerMeasurements extends GeneratedMessageLite<ExerciseSamples$PbPowerMeasurements, ExerciseSamples$PbPowerMeasurements.Builder>
        implements PowerMeasurementsOrBuilder {
    private static final ExerciseSamples$PbPowerMeasurements DEFAULT_INSTANCE = new ExerciseSamples$PbPowerMeasurements();
    private static volatile Parser<ExerciseSamples$PbPowerMeasurements> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExerciseSamples$PbPowerMeasurements.class, DEFAULT_INSTANCE);
    }

    private ExerciseSamples$PbPowerMeasurements() {
    }

    public static ExerciseSamples$PbPowerMeasurements getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(ExerciseSamples$PbPowerMeasurements prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExerciseSamples$PbPowerMeasurements();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExerciseSamples$PbPowerMeasurements> parser = PARSER;
                if (parser == null) {
                    synchronized (ExerciseSamples$PbPowerMeasurements.class) {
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

    /** Builds {@code PbPowerMeasurements} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<ExerciseSamples$PbPowerMeasurements, Builder> implements PowerMeasurementsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
