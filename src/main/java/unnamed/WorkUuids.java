package unnamed;

import java.util.UUID;

public abstract class WorkUuids {
   public static final UUID UUID_A;
   public static final UUID UUID_B;
   public static final UUID UUID_C;

   static {
      UUID uuid = UUID.fromString("");
      uuid.getClass();
      UUID_A = uuid;
      uuid = UUID.fromString("");
      uuid.getClass();
      UUID_B = uuid;
      uuid = UUID.fromString("");
      uuid.getClass();
      UUID_C = uuid;
   }
}
