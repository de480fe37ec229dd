package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbUserIntervalTimerSettings}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class UserDeviceSettings$PbUserIntervalTimerSettings extends GeneratedMessageLite<UserDeviceSettings$PbUserIntervalTimerSettings, UserDeviceSettings$PbUserIntervalTimerSettings.Builder>
        implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbUserIntervalTimerSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbUserIntervalTimerSettings();
    private static volatile Parser<UserDeviceSettings$PbUserIntervalTimerSettings> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserIntervalTimerSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserIntervalTimerSettings() {
    }

    public static UserDeviceSettings$PbUserIntervalTimerSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserIntervalTimerSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeviceSettings$PbUserIntervalTimerSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeviceSettings$PbUserIntervalTimerSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbUserIntervalTimerSettings.class) {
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

    /** Builds {@code PbUserIntervalTimerSettings} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserIntervalTimerSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
