/*
 * A single Runnable that carries out one of many small deferred actions, chosen by the integer
 * kind given at construction, on two untyped operands whose types depend on that kind. Callers
 * build it with the kind and operands and hand it to an executor or Handler. run casts the
 * operands and does the action, such as forwarding routing changes, delivering credential
 * callbacks or applying batched player state updates. Kinds 4 and 5 chain: kind 4 reads the routed
 * device and posts a kind 5 to the tracker's handler. Kind 9 and any unlisted kind pass the second
 * operand to a service holder's consumer.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Timeline;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Kinds 0 to 28 have their own cases, and any other value falls to
     * the default consumer branch. Operands of the wrong type for the kind fail with
     * ClassCastException only when run executes.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The runner is prepared before the lock is taken. beforeTask and the task then
                // both run while holding the guard's lock, so they are serialized with any other
                // code that synchronizes on that lock.
                final GuardedTaskRunner runner = (GuardedTaskRunner) this.first;
                GuardedTask task = (GuardedTask) this.second;
                ((Preparer) runner.preparer).prepare();
                TaskGuard guard = (TaskGuard) runner.guard;
                synchronized (guard.lock) {
                    guard.beforeTask();
                    task.run();
                }
                return;
            }
            case 1: {
                // The audio manager is stored in the shared static before readiness is signalled,
                // so anything released by the signal sees it already set.
                Context context = (Context) this.first;
                ReadySignal readySignal = (ReadySignal) this.second;
                CommonUtil.audioManager = (AudioManager) context.getSystemService("audio");
                readySignal.signal();
                return;
            }
            case 2: {
                ListenerBridge bridge = (ListenerBridge) this.first;
                SyncToken syncToken = (SyncToken) this.second;
                // Waits until the current holder of the token has released it.
                synchronized (syncToken) {
                }
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) bridge.adapter;
                String libraryName = LibraryInfo.name;
                EventCollector collector = adapter.player.eventCollector;
                // Sends event 1013, timed against the period currently being read, with the token
                // carried in a ListenerEvent of kind 19.
                collector.sendEvent(collector.createEventTime((PeriodId) collector.queueTracker.readingPeriod), 1013, new ListenerEvent(19, syncToken));
                return;
            }
            case 3: {
                ListenerBridge bridge = (ListenerBridge) this.first;
                PlayerEvent event = (PlayerEvent) this.second;
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) bridge.adapter;
                String libraryName = LibraryInfo.name;
                // Passes the event to ListenerUtil.dispatch together with the player's listener
                // collection.
                ListenerUtil.dispatch(adapter.player.listeners, event);
                return;
            }
            case 4: {
                final RoutingTracker tracker = (RoutingTracker) this.first;
                // getRoutedDevice can return null when no route is known. Only a non-null device
                // is forwarded, posted onto the tracker's handler as kind 5 so the capability
                // update runs on that handler's thread.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.second).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) tracker.handler).post(new DispatchRunnable(5, tracker, routedDevice));
                    return;
                }
                return;
            }
            case 5: {
                RoutingTracker tracker = (RoutingTracker) this.first;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.second;
                // Nothing happens unless an output is attached and a capabilities watcher exists.
                if (((AudioOutput) tracker.output) != null) {
                    CapabilitiesWatcher hdmiAudioAvailabilityReceiver = ((PlayerDependencies) ((ComponentHolder) tracker.holder).component).capabilitiesWatcher;
                    // Capabilities are recomputed only when the routed device differs from the one
                    // last seen, which is stored before the work starts.
                    if (hdmiAudioAvailabilityReceiver != null && !audioDeviceInfo.equals(hdmiAudioAvailabilityReceiver.routedDevice)) {
                        hdmiAudioAvailabilityReceiver.routedDevice = audioDeviceInfo;
                        Context context2 = hdmiAudioAvailabilityReceiver.context;
                        OutputAttributes outputAttributes = hdmiAudioAvailabilityReceiver.outputAttributes;
                        List devices = hdmiAudioAvailabilityReceiver.getDevices();
                        EncodingTable encodingTable = CapabilitiesResolver.defaultTable;
                        // Registering a null receiver for the HDMI plug action returns the current
                        // sticky intent, or null, without subscribing. The resolver combines it
                        // with the output attributes, the routed device and the device list to
                        // produce the new capabilities.
                        hdmiAudioAvailabilityReceiver.onCapabilitiesChanged(CapabilitiesResolver.resolve(context2, context2.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), outputAttributes, audioDeviceInfo, devices));
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                GattService gattService = (GattService) this.first;
                Throwable th = (Throwable) this.second;
                UUID uuid = GattService.SERVICE_UUID;
                // A bond state of insufficient authentication or encryption is changed to failed
                // negotiation and the GATT link is disconnected under the gatt lock. A state of
                // pairing information removed is left unchanged.
                BondState bondState = gattService.bondState;
                BondState removedState = BondState.PAIRING_INFORMATION_REMOVED;
                if (bondState != removedState) {
                    if (bondState == BondState.INSUFFICIENT_AUTHENTICATION || bondState == BondState.INSUFFICIENT_ENCRYPTION) {
                        gattService.bondState = BondState.PAIRING_NEGOTIATION_FAILED;
                        synchronized (gattService.gattLock) {
                            BluetoothGatt gatt = gattService.getGatt();
                            if (gatt != null) {
                                gatt.disconnect();
                            }
                        }
                    }
                }
                // The authenticating flag is cleared on every path. The loop then null-checks each
                // listener and logs one warning with the cause per listener.
                gattService.setAuthenticating(false);
                Iterator it = ((HashSet) gattService.getListeners()).iterator();
                while (it.hasNext()) {
                    ((AuthListener) it.next()).getClass();
                    AuthConstants defaultConstant = AuthConstants.DEFAULT;
                    AppLog.warn("nk", "authentication failed: " + th);
                }
                return;
            }
            case 7: {
                StateHolder stateHolder = (StateHolder) this.first;
                // The update is applied to the current state and the result is stored. A notifier
                // carrying the new state is posted only while the handler's looper thread is
                // alive; otherwise the state changes without any notification.
                Object apply = ((StateUpdate) this.second).apply(stateHolder.state);
                stateHolder.state = apply;
                StateNotifier notifier = new StateNotifier(stateHolder, apply, 1);
                HandlerWrapper wrapper = (HandlerWrapper) stateHolder.handlerWrapper;
                if (wrapper.handler.getLooper().getThread().isAlive()) {
                    wrapper.post(notifier);
                    return;
                }
                return;
            }
            case 8: {
                WorkManagerHelper workManagerHelper = (WorkManagerHelper) this.first;
                // Passes the helper and the UUID's string form to FileUtil.processId.
                FileUtil.processId(workManagerHelper, ((UUID) this.second).toString());
                return;
            }
            case 9:
                ((ServiceHolder) this.first).consumer.accept(this.second);
                return;
            case 10: {
                RequestRunner runner = (RequestRunner) this.first;
                Request request = (Request) this.second;
                // The request is paired with its runner in a RequestTask and handed to the
                // runner's executor instead of being run here.
                runner.executor.execute(new RequestTask(request, runner));
                return;
            }
            case 11:
                ListForwarder forwarder = (ListForwarder) this.first;
                forwarder.target.submit((ArrayList) this.second);
                return;
            case 12: {
                ConstraintTracker tracker = (ConstraintTracker) this.second;
                // Each entry gets a state from the tracker's current value. A constrained value
                // sends ConstraintsNotMet with the controller's reason; otherwise the shared
                // ConstraintsMet instance is sent.
                for (ControllerEntry entry : (List<ControllerEntry>) this.first) {
                    Object obj = tracker.currentValue;
                    ConstraintController controller = entry.controller;
                    ConstraintsState state = controller.isConstrained(obj) ? new ConstraintsNotMet(controller.getReason()) : ConstraintsMet.INSTANCE;
                    StateChannel channel = entry.channel;
                    // Null check: an entry without a channel throws a NullPointerException before
                    // anything is sent to it.
                    channel.getClass();
                    channel.trySend(state);
                }
                return;
            }
            case 13:
                // Kinds 13 to 22 forward credential results and errors to callbacks. Kinds 14 and
                // 17 first unwrap the error from a MutableRef's value, while kind 22 passes the
                // MutableRef itself on.
                CredentialRequestRelay relay = (CredentialRequestRelay) this.first;
                relay.getCallback().onResult((CredentialResponse) this.second);
                return;
            case 14:
                ((CredentialRequestRelay) this.first).getCallback().onError(((MutableRef) this.second).value);
                return;
            case 15:
                ((CredentialRequestRelay) this.first).getCallback().onError((CredentialError) this.second);
                return;
            case 16:
                ((CredentialCallback) this.first).onResult(this.second);
                return;
            case 17:
                ((CredentialCallbackRelay) this.first).getCallback().onError(((MutableRef) this.second).value);
                return;
            case 18:
                ((CredentialCallbackRelay) this.first).getCallback().onResult((CredentialResponse) this.second);
                return;
            case 19:
                ((CredentialCallbackRelay) this.first).getCallback().onError((ProviderError) this.second);
                return;
            case 20:
                ((CredentialCallbackRelay) this.first).getCallback().onError((CredentialError) this.second);
                return;
            case 21:
                CredentialProviderPlayServicesImpl.onClearFailure((CredentialCallback) this.first, (Exception) this.second);
                return;
            case 22:
                CredentialProviderPlayServicesImpl.onClearError((CredentialCallback) this.first, (MutableRef) this.second);
                return;
            case 23: {
                FileSelectorHolder fileSelectorHolder = (FileSelectorHolder) this.first;
                SelectionRequest selectionRequest = (SelectionRequest) this.second;
                // The removal runs on the set's own monitor, so it is serialized with any other
                // code that synchronizes on that set.
                HashSet set = (HashSet) fileSelectorHolder.delegate;
                synchronized (set) {
                    ((HashSet) fileSelectorHolder.delegate).remove(selectionRequest);
                }
                return;
            }
            case 24: {
                ViewGroup viewGroup = (ViewGroup) this.first;
                // After the null check, endViewTransition lets the parent finish removing a child
                // whose disappearance was being animated.
                viewGroup.getClass();
                viewGroup.endViewTransition((View) this.second);
                return;
            }
            case 25: {
                WorkHost host = (WorkHost) this.first;
                TaskItem item = (TaskItem) this.second;
                ((TaskEngine) host.engine).queue.add(item);
                return;
            }
            case 26: {
                PlayerCore player = (PlayerCore) this.first;
                StateUpdateInfo updateInfo = (StateUpdateInfo) this.second;
                boolean discontinuity = true;
                // Subtracts this update's operation count from the pending total, and only a total
                // of zero applies the state. Example: with 3 pending and an update covering 2,
                // remaining is 1 and nothing is applied; a later update covering 1 brings it to 0.
                int remaining = player.pendingOperations -= updateInfo.operationCount;
                // A reason from any update in the batch is kept until the state is finally
                // applied, so an earlier reason survives later updates that carry none.
                if (updateInfo.hasReason) {
                    player.pendingReason = updateInfo.reason;
                    player.hasPendingReason = true;
                }
                if (remaining == 0) {
                    Timeline timeline = ((PlaybackState) updateInfo.state).timeline;
                    boolean wasEmpty = player.currentState.timeline.isEmpty();
                    int index = -1;
                    // Moving from a non-empty timeline to an empty one resets the masked index to
                    // -1 and the masked position to 0.
                    if (!wasEmpty && timeline.isEmpty()) {
                        player.maskedIndex = -1;
                        player.maskedPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        // Child timelines must match the source holders one to one, and each
                        // holder receives the child at its own index.
                        CommonUtil.checkState(asList.size() == player.sourceHolders.size());
                        for (int i4 = 0; i4 < asList.size(); i4++) {
                            ((SourceHolder) player.sourceHolders.get(i4)).timeline = (Timeline) asList.get(i4);
                        }
                    }
                    // These defaults, index -1 and this position, are what applyState receives
                    // when no discontinuity is reported.
                    long positionUs = -9223372036854775807L;
                    if (player.hasPendingReason) {
                        boolean bothEmpty = ((PlaybackState) updateInfo.state).timeline.isEmpty() && player.currentState.timeline.isEmpty();
                        boolean equals = ((PlaybackState) updateInfo.state).periodId.equals(player.currentState.periodId);
                        boolean samePosition = ((PlaybackState) updateInfo.state).startPositionUs == player.currentState.positionUs;
                        // There is no discontinuity when both timelines are empty, or when the
                        // period is the same and the new start equals the current position.
                        if (bothEmpty || equals && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            index = player.currentIndex();
                            if (!timeline.isEmpty() && !((PlaybackState) updateInfo.state).periodId.isAd()) {
                                PlaybackState playbackState = (PlaybackState) updateInfo.state;
                                PeriodId periodId = playbackState.periodId;
                                long startPositionUs = playbackState.startPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // Non-ad periods are shifted by the period's position in its window. For
                                // example, a start of 2,000,000 µs with an offset of 500,000 µs
                                // gives 2,500,000. Ad periods and empty timelines keep the raw
                                // start.
                                positionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = ((PlaybackState) updateInfo.state).startPositionUs;
                            }
                        }
                    } else {
                        index = -1;
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // The reason flag is cleared before applying, so the next batch starts without
                    // a stale reason.
                    player.hasPendingReason = false;
                    // The state is applied with the computed discontinuity flag, the remembered
                    // reason, the position and the index.
                    player.applyState((PlaybackState) updateInfo.state, 1, discontinuity, player.pendingReason, positionUs, index);
                }
                return;
            }
            case 27:
                ((SaveResultListener) this.first).onSaved(((Uri) this.second).getPath());
                return;
            case 28:
                ((SaveResultListener) this.first).onError("Error while saving file", ((IOException) this.second).getMessage());
                return;
            default:
                ((ServiceHolder) this.first).consumer.accept(this.second);
                return;
        }
    }

    /**
     * Stores the kind and operands without checking them against each other.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
