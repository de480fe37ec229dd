/*
 * Performs one font load through FontLoader.load when called, with mode choosing how payload is
 * read: mode 0 treats it as a single FontQuery, any other mode as a ready-made list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
   public final int mode;
   public final String path;
   public final Context context;
   public final Object payload;
   public final int index;

   public CallableTask(String path, Context context, Object payload, int index, int mode) {
      this.mode = mode;
      this.path = path;
      this.context = context;
      this.payload = payload;
      this.index = index;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         case 0:
            List list = new ArrayList(1);
            // requireNonNull makes a null payload throw NullPointerException before it is put in
            // the one-element unmodifiable list.
            list.add(Objects.requireNonNull((FontQuery) this.payload));
            return FontLoader.load(this.path, this.context, Collections.unmodifiableList(list), this.index);
         default:
            FontRequestResult result;
            // Any Throwable from the load, including a failed cast of payload, becomes a result
            // with code -3.
            try {
               result = FontLoader.load(this.path, this.context, (ArrayList) this.payload, this.index);
            } catch (Throwable error) {
               result = new FontRequestResult(-3);
            }
            return result;
      }
   }
}
