package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbUserDeviceDaylightSaving}. The project names none of its fields, so it declares none: everything read into
 * it is kept as unknown fields and written back unchanged.
 */
public final class UserDeviceSettings$PbUserDeviceDaylightSaving extends GeneratedMessageLite<UserDeviceSettings$PbUserDeviceDaylightSaving, UserDeviceSettings$PbUserDeviceDaylightSaving.Builder>
        implements MessageLiteOrBuilder {
    private static final UserDeviceSettings$PbUserDeviceDaylightSaving DEFAULT_INSTANCE = new UserDeviceSettings$PbUserDeviceDaylightSaving();
    private static volatile Parser<UserDeviceSettings$PbUserDeviceDaylightSaving> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserDeviceSettings$PbUserDeviceDaylightSaving.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserDeviceDaylightSaving() {
    }

    public static UserDeviceSettings$PbUserDeviceDaylightSaving getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(UserDeviceSettings$PbUserDeviceDaylightSaving prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserDeviceSettings$PbUserDeviceDaylightSaving();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserDeviceSettings$PbUserDeviceDaylightSaving> parser = PARSER;
                if (parser == null) {
                    synchronized (UserDeviceSettings$PbUserDeviceDaylightSaving.class) {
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

    /** Builds {@code PbUserDeviceDaylightSaving} messages, by merging others into them. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserDeviceDaylightSaving, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
