/*
 * Abstract base holding one device session's state: the current command and its deadline, a retry
 * count, two GATT channels, the client set, advertisement content and a queue. The static helpers
 * update that state, and hasCompleteName reads the advertisement content through a cast to
 * GattService.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class DeviceSession {
   public CommandType commandType;
   public boolean pausedFlag;
   public long commandDeadline;
   public DeviceCommand pendingCommand;
   public boolean activeFlag;
   public int retryCount;
   public GattChannel primaryChannel;
   public GattChannel secondaryChannel;
   public HashSet clients;
   public AdvertisementContent deviceInfo;
   public ArrayList queue;

   // Keeps a pending device command until it expires after 60 seconds.
   public static void requestDeviceCommand(DeviceSession session, DeviceCommand command) {
      CommandType current = session.commandType;
      CommandType deviceCommand = CommandType.DEVICE_COMMAND;
      // A device command still within its deadline, inclusive, causes the new one to be dropped;
      // any other current command type is replaced.
      if (current == deviceCommand && System.currentTimeMillis() <= session.commandDeadline) {
         return;
      }
      session.pendingCommand = command;
      session.commandDeadline = System.currentTimeMillis() + 60000L;
      session.commandType = deviceCommand;
   }

   public static boolean bumpRetryAndCheck(GattService session) {
      // The count is raised before the comparison, so from zero the first call returns false and
      // the second true.
      return ++session.retryCount >= 2;
   }

   public final SessionClient findClient(UUID id) {
      // Linear scan returning the first client whose clientId equals id by Await.areEqual, or
      // null.
      for (SessionClient client : (Set<SessionClient>) getClients()) {
         if (Await.areEqual(client.clientId, id)) {
            return client;
         }
      }
      return null;
   }

   public final Set getClients() {
      HashSet clients = this.clients;
      if (clients == null) {
         Await.throwUninitialized("clients");
         throw null;
      }

      return clients;
   }

   public final boolean hasCompleteName() {
      AdvertisementContent data = ((GattService) this).deviceInfo;
      HashMap records = data.records;
      // False only when the local name is nonempty and neither 16-bit record type is present; an
      // empty name gives true.
      return !(data.localName.length() > 0 && !records.containsKey(AdType.GAP_ADTYPE_16BIT_MORE)
            && !records.containsKey(AdType.GAP_ADTYPE_16BIT_COMPLETE));
   }

   public abstract String getName();

   public abstract DiscoveryCallback createRequest(boolean forceReauth);
}
