/*
 * Converts between JSON and AtomicLong or AtomicLongArray, with the delegate adapter reading and
 * writing each single number. Kind 0 selects the single AtomicLong form, and any other kind
 * selects the array form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends ValueAdapter {
   public final int kind;
   public final ValueAdapter delegate;

   public AtomicTypeAdapter(ValueAdapter delegate, int kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public Object read(JsonInput input) {
      int kind = this.kind;
      ValueAdapter delegate = this.delegate;
      Object result;
      switch(kind) {
      case 0:
         result = (Number)delegate.read(input);
         return new AtomicLong(((Number)result).longValue());
      default:
         // The array length is known only at endArray, so values go into a list first and are then
         // copied into a fixed-size AtomicLongArray. For example, [3, 5] yields a length-2 array
         // holding 3 and 5.
         ArrayList values = new ArrayList();
         input.beginArray();

         while(input.hasNext()) {
            // Each element is narrowed with longValue, so a Double such as 2.7 is stored as 2.
            values.add(((Number)delegate.read(input)).longValue());
         }

         input.endArray();
         ArrayList list = values;
         int size = values.size();
         result = new AtomicLongArray(size);

         for(int index = 0; index < size; ++index) {
            ((AtomicLongArray)result).set(index, (Long)list.get(index));
         }

         return result;
      }
   }

   @Override
   public void write(JsonOutput output, Object value) {
      int kind = this.kind;
      ValueAdapter delegate = this.delegate;
      switch(kind) {
      case 0:
         // The long is boxed and written through the delegate, so the delegate decides how the
         // number appears in the output.
         delegate.write(output, ((AtomicLong)value).get());
         break;
      default:
         AtomicLongArray array = (AtomicLongArray)value;
         output.beginArray();

         for(int index = 0; index < array.length(); ++index) {
            delegate.write(output, array.get(index));
         }

         output.endArray();
      }

   }
}
