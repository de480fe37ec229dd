package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbUserDeviceAutomaticSampleSettings}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class UserDeviceSettings$PbUserDeviceAutomaticSampleSettings extends GeneratedMessageLite<UserDeviceSettings$PbUserDeviceAutomaticSampleSettings, UserDeviceSettings$PbUserDeviceAutomaticSampleSettings.Builder>
        implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbUserDeviceAutomaticSampleSettings DEFAULT_INSTANCE = new UserDeviceSettings$PbUserDeviceAutomaticSampleSettings();
    private static volatile Parser<UserDeviceSettings$PbUserDeviceAutomaticSampleSettings> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserDeviceAutomaticSampleSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserDeviceAutomaticSampleSettings() {
    }

    public static UserDeviceSettings$PbUserDeviceAutomaticSampleSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserDeviceAutomaticSampleSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeviceSettings$PbUserDeviceAutomaticSampleSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeviceSettings$PbUserDeviceAutomaticSampleSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbUserDeviceAutomaticSampleSettings.class) {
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

    /** Builds {@code PbUserDeviceAutomaticSampleSettings} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserDeviceAutomaticSampleSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
