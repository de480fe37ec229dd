package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbUserDeviceAlarmSettings}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class UserDeviceSettings$PbUserDeviceAlarmSettings extends GeneratedMessageLite<UserDeviceSettings$PbUserDeviceAlarmSettings, UserDeviceSettings$PbUserDeviceAlarmSettings.Builder>
        implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbUserDeviceAlarmSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbUserDeviceAlarmSettings();
    private static volatile Parser<UserDeviceSettings$PbUserDeviceAlarmSettings> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserDeviceAlarmSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserDeviceAlarmSettings() {
    }

    public static UserDeviceSettings$PbUserDeviceAlarmSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserDeviceAlarmSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeviceSettings$PbUserDeviceAlarmSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeviceSettings$PbUserDeviceAlarmSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbUserDeviceAlarmSettings.class) {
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

    /** Builds {@code PbUserDeviceAlarmSettings} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserDeviceAlarmSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
