package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.Check;
import unnamed.Dashboard;
import unnamed.EnumVerifier;
import unnamed.MessageBuilder;

public final class UserDeviceSettings$PbUserDashboardSettings extends GeneratedMessageLite<UserDeviceSettings$PbUserDashboardSettings, UserDeviceSettings$PbUserDashboardSettings.Builder> implements MessageLiteOrBuilder {
    public static final int AVAILABLE_DASHBOARDS_FIELD_NUMBER = 2;
    private static final Internal.ListAdapter.Converter<Integer, Dashboard> availableDashboards_converter_ =
            new Internal.ListAdapter.Converter<Integer, Dashboard>() {
                @Override
                public Dashboard convert(Integer from) {
                    Dashboard result = Dashboard.forNumber(from);
                    return result == null ? Dashboard.BASIC : result;
                }
            };
    public static final int DASHBOARD_FIELD_NUMBER = 1;
    private static final UserDeviceSettings$PbUserDashboardSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.IntList availableDashboards_;
    private int bitField0_;
    private int dashboard_;

    static {
        DEFAULT_INSTANCE = new UserDeviceSettings$PbUserDashboardSettings();
        GeneratedMessageLite.registerDefaultInstance(
                UserDeviceSettings$PbUserDashboardSettings.class, DEFAULT_INSTANCE);
    }

    private UserDeviceSettings$PbUserDashboardSettings() {
        this.dashboard_ = 1;
        this.availableDashboards_ = emptyIntList();
    }

    private void addAllAvailableDashboards(Iterable<? extends Dashboard> iterable) {
        ensureAvailableDashboardsIsMutable();
        for (Dashboard number : iterable) {
            this.availableDashboards_.addInt(number.number);
        }
    }

    private void addAvailableDashboards(Dashboard dashboard) {
        if (dashboard != null) {
            ensureAvailableDashboardsIsMutable();
            this.availableDashboards_.addInt(dashboard.number);
            return;
        }
        throw new NullPointerException();
    }

    private void clearAvailableDashboards() {
        this.availableDashboards_ = emptyIntList();
    }

    private void clearDashboard() {
        this.bitField0_ &= -2;
        this.dashboard_ = 1;
    }

    private void ensureAvailableDashboardsIsMutable() {
        if (!this.availableDashboards_.isModifiable()) {
            this.availableDashboards_ = mutableCopy(this.availableDashboards_);
        }
    }

    public static UserDeviceSettings$PbUserDashboardSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            UserDeviceSettings$PbUserDashboardSettings userDeviceSettings$PbUserDashboardSettings) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(userDeviceSettings$PbUserDashboardSettings);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(ByteString sequence) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, sequence);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(ByteString ByteString,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                ByteString, extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(byte[] array) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, array);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(byte[] array,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, array,
                extensionRegistry);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(ByteBuffer buffer) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static UserDeviceSettings$PbUserDashboardSettings parseFrom(ByteBuffer buffer,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer,
                extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvailableDashboards(int index, Dashboard dashboard) {
        if (dashboard != null) {
            ensureAvailableDashboardsIsMutable();
            this.availableDashboards_.setInt(index, dashboard.number);
            return;
        }
        throw new NullPointerException();
    }

    private void setDashboard(Dashboard dashboard) {
        if (dashboard != null) {
            this.dashboard_ = dashboard.number;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000" +
                        "\u0001" +
                        "\u100c" +
                        "\u0000\u0002" +
                        "\u001e",
                        new Object[]{"bitField0_", "dashboard_", EnumVerifier.INSTANCE,
                                "availableDashboards_", EnumVerifier.INSTANCE}

                );
            }
            case 3: {
                return new UserDeviceSettings$PbUserDashboardSettings();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                if (PARSER == null) {
                    synchronized (UserDeviceSettings$PbUserDashboardSettings.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
        }

        Check.fail();
        return null;
    }

    public Dashboard getAvailableDashboards(int index) {
        Dashboard dashboard = Dashboard.forNumber(this.availableDashboards_.getInt(index));
        if (dashboard == null) {
            dashboard = Dashboard.BASIC;
        }

        return dashboard;
    }

    public int getAvailableDashboardsCount() {
        return this.availableDashboards_.size();
    }

    public List<Dashboard> getAvailableDashboardsList() {
        return new Internal.ListAdapter(this.availableDashboards_,
                availableDashboards_converter_);
    }

    public Dashboard getDashboard() {
        Dashboard dashboard = Dashboard.forNumber(this.dashboard_);
        if (dashboard == null) {
            dashboard = Dashboard.BASIC;
        }

        return dashboard;
    }

    public boolean hasDashboard() {
        return (this.bitField0_ & 1) != 0;
    }

    /** Builds and changes PbUserDashboardSettings messages. */
    public static final class Builder extends MessageBuilder<UserDeviceSettings$PbUserDashboardSettings, Builder> implements MessageLiteOrBuilder {
        public Builder(UserDeviceSettings$PbUserDashboardSettings defaultInstance) {
            super(defaultInstance);
        }
    }
}
