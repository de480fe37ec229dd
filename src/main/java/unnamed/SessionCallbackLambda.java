/*
 * Coroutine body that tells ApiRequest's listener about one session lifecycle event for a device.
 * variant picks the event: 0 for opened, 1 for closed, any other value for opening. invoke makes a
 * fresh copy through create with the caller's continuation and runs invokeSuspend on it.
 * invokeSuspend rethrows a failed result, then calls the listener when device details are present,
 * or logs a warning naming the device id, address and name when they are not.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionCallbackLambda extends CoroutineLambda
implements Function2 {
    /**
     * Selects the event in create, invoke and invokeSuspend. Copies keep it, except that create
     * turns any value other than 0 or 1 into 2, which behaves the same.
     */
    public final int variant;
    public final DeviceSession openedSession;
    public final String sessionDeviceAddress;
    public final String sessionDeviceId;
    public final ApiRequest sessionApi;
    public final DeviceDetails foundDevice;

    /**
     * Always builds variant 1, and takes the session before the id and address, unlike the general
     * constructor.
     */
    public SessionCallbackLambda(DeviceDetails stream, ApiRequest serv, DeviceSession dev, String devId, String devAddr, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.foundDevice = stream;
        this.sessionApi = serv;
        this.openedSession = dev;
        this.sessionDeviceId = devId;
        this.sessionDeviceAddress = devAddr;
    }

    public SessionCallbackLambda(DeviceDetails stream, ApiRequest serv, String devId, String devAddr, DeviceSession dev, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.foundDevice = stream;
        this.sessionApi = serv;
        this.sessionDeviceId = devId;
        this.sessionDeviceAddress = devAddr;
        this.openedSession = dev;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0: {
                return new SessionCallbackLambda(this.foundDevice, this.sessionApi, this.sessionDeviceId, this.sessionDeviceAddress, this.openedSession, continuation, 0);
            }
            case 1: {
                return new SessionCallbackLambda(this.foundDevice, this.sessionApi, this.openedSession, this.sessionDeviceId, this.sessionDeviceAddress, continuation);
            }
            default: {
                return new SessionCallbackLambda(this.foundDevice, this.sessionApi, this.sessionDeviceId, this.sessionDeviceAddress, this.openedSession, continuation, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope cyProvider = (CoroutineScope)scope;
        Continuation continuation = (Continuation)completion;
        switch (this.variant) {
            case 0: {
                return ((SessionCallbackLambda)this.create(continuation, cyProvider)).invokeSuspend(unit);
            }
            case 1: {
                return ((SessionCallbackLambda)this.create(continuation, cyProvider)).invokeSuspend(unit);
            }
            default: {
                ((SessionCallbackLambda)this.create(continuation, cyProvider)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        DeviceSession deviceSession = this.openedSession;
        String devAddr = this.sessionDeviceAddress;
        String devId = this.sessionDeviceId;
        ApiRequest apiRequest = this.sessionApi;
        DeviceDetails stream = this.foundDevice;
        switch (this.variant) {
            case 0: {
                // A failure passed in on resumption is rethrown before any listener call.
                ResultKt.throwOnFailure(result);
                if (stream != null) {
                    SessionListener listener = apiRequest.listener;
                    if (listener != null) {
                        listener.onSessionOpen(stream);
                    } else {
                        // With details present but no listener, the opened variant returns null
                        // rather than Unit.
                        unit = null;
                    }
                } else {
                    // Without details, the warning still reads deviceSession.deviceInfo.name, so
                    // the session must not be null here.
                    LogConfig logConfig = LogConfig.DEFAULT;
                    String name = deviceSession.deviceInfo.name;
                    AppLog.warn("BDBleApiImpl", Strings.builder("SESSION_OPEN callback skipped due missing info: id='", devId, "' addr='", devAddr, "' name='").append(name).append("'").toString());
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                if (stream != null) {
                    deviceSession.getClass();
                    // The session must be a GattService at runtime, and its state ordinal decides
                    // whether the close is reported: ordinals 0 to 9 and 11 report it, and any
                    // other ordinal goes to ErrorLog.fail.
                    switch (((GattService) deviceSession).getState().ordinal()) {
                        case 10: {
                            // In state 10 the command type is mapped through CommandTypeSwitchMap.
                            // No command (-1) or entries 1 to 5 go on to the close report; an
                            // entry of 6, for example, calls ErrorLog.fail and stops.
                            CommandType command = deviceSession.commandType;
                            int mapped;
                            if (command == null) {
                                mapped = -1;
                            } else {
                                mapped = CommandTypeSwitchMap.$SwitchMap$unnamed$CommandType[command.ordinal()];
                            }
                            if (mapped != -1 && mapped != 1 && mapped != 2 && mapped != 3 && mapped != 4 && mapped != 5) {
                                ErrorLog.fail();
                                break;
                            }
                        }
                        // known commands fall through to the close notification
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 11: {
                            SessionListener listener = apiRequest.listener;
                            if (listener != null) {
                                listener.onSessionClosed(stream);
                                return unit;
                            }
                            break;
                        }
                        default: {
                            ErrorLog.fail();
                            break;
                        }
                    }
                    // Each path that breaks out of the switch, whether a missing listener, an
                    // unknown command or an unknown state, returns null instead of Unit.
                    unit = null;
                } else {
                    LogConfig logConfig = LogConfig.DEFAULT;
                    String name = deviceSession.deviceInfo.name;
                    AppLog.warn("BDBleApiImpl", Strings.builder("SESSION_CLOSED callback skipped due missing info: id='", devId, "' addr='", devAddr, "' name='").append(name).append("'").toString());
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                if (stream != null) {
                    SessionListener listener = apiRequest.listener;
                    if (listener != null) {
                        // Unlike the opened variant, a missing listener here still returns Unit.
                        listener.onSessionOpening(stream);
                    }
                } else {
                    LogConfig logConfig = LogConfig.DEFAULT;
                    String name = deviceSession.deviceInfo.name;
                    AppLog.warn("BDBleApiImpl", Strings.builder("SESSION_OPENING callback skipped due missing info: id='", devId, "' addr='", devAddr, "' name='").append(name).append("'").toString());
                }
                return unit;
            }
        }
    }
}
