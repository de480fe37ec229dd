package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbUserMapSettings}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class UserDeviceSettings$PbUserMapSettings extends GeneratedMessageLite<UserDeviceSettings$PbUserMapSettings, UserDeviceSettings$PbUserMapSettings.Builder>
        implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbUserMapSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbUserMapSettings();
    private static volatile Parser<UserDeviceSettings$PbUserMapSettings> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserMapSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserMapSettings() {
    }

    public static UserDeviceSettings$PbUserMapSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserMapSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeviceSettings$PbUserMapSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeviceSettings$PbUserMapSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbUserMapSettings.class) {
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

    /** Builds {@code PbUserMapSettings} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserMapSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
