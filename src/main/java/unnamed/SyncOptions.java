package unnamed;

import android.content.Context;

/**
 * The device list of a scan: its sessions (a holder of a RequestQueue), its subscribers, the name hint and
 * filter for new devices, and what each new session is given.
 */
public final class SyncOptions {
    public final FileSelectorHolder sessions = new FileSelectorHolder(0);
    public final RequestQueue listeners = new RequestQueue(0);
    public String deviceNameHint = "";
    public Object scanFilter;
    public Context context;
    public ScanCallbackHandler scanCallback;
    public ManagerConfig bondingManager;
    public Object callbackHolder;
    public ConnectionHandler connectionHandler;
}
