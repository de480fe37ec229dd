package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import protocol.DayFiles;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbExerciseBase}. It declares no fields: everything read into it is kept as unknown fields
 * and written back unchanged. Its start, duration, sport and totals are read through the device's session-summary
 * schema ({@code protocol.DayFiles.PbSessionSummary}), the duration as the exercise samples' duration type.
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

    public static Training$PbExerciseBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private transient DayFiles.PbSessionSummary summary;

    private DayFiles.PbSessionSummary summary() {
        if (summary == null) {
            try {
                summary = DayFiles.PbSessionSummary.parseFrom(toByteString());
            } catch (InvalidProtocolBufferException e) {
                summary = DayFiles.PbSessionSummary.getDefaultInstance();
            }
        }
        return summary;
    }

    public boolean hasStart() {
        return summary().hasStart();
    }

    public DayFiles.PbLocalDateTime getStart() {
        return summary().getStart();
    }

    public boolean hasDuration() {
        return summary().hasDuration();
    }

    public Types$PbDuration getDuration() {
        try {
            return Types$PbDuration.parseFrom(summary().getDuration().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            return Types$PbDuration.getDefaultInstance();
        }
    }

    public boolean hasSport() {
        return summary().hasSport();
    }

    public DayFiles.PbSportIdentifier getSport() {
        return summary().getSport();
    }

    public boolean hasCalories() {
        return summary().hasCalories();
    }

    public int getCalories() {
        return summary().getCalories();
    }

    public boolean hasDistance() {
        return summary().hasDistance();
    }

    public float getDistance() {
        return summary().getDistance();
    }

    public boolean hasAscent() {
        return summary().hasAscent();
    }

    public float getAscent() {
        return summary().getAscent();
    }

    public boolean hasDescent() {
        return summary().hasDescent();
    }

    public float getDescent() {
        return summary().getDescent();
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
