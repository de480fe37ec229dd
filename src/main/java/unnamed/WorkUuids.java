/*
 * Holds three constant UUIDs, each parsed once in the static initializer.
 */
package unnamed;

import java.util.UUID;

public abstract class WorkUuids {
   public static final UUID UUID_A;
   public static final UUID UUID_B;
   public static final UUID UUID_C;

   static {
      UUID uuid = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
      // getClass() only null-checks the parsed UUID. A malformed string would already have thrown
      // from fromString during class initialization.
      uuid.getClass();
      UUID_A = uuid;
      uuid = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
      uuid.getClass();
      UUID_B = uuid;
      uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
      uuid.getClass();
      UUID_C = uuid;
   }
}
