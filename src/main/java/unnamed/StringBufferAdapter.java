/*
 * Reads a JSON string into a new StringBuffer and writes a StringBuffer back as its text, with
 * null carried through in both directions.
 */
package unnamed;

public class StringBufferAdapter extends ValueAdapter {
   @Override
   public Object read(JsonInput input) {
      // When peek returns 9, the token is consumed with nextNull and null is returned. Any other
      // token is read with nextString.
      if (input.peek() == 9) {
         input.nextNull();
         return null;
      } else {
         return new StringBuffer(input.nextString());
      }
   }

   @Override
   public void write(JsonOutput output, Object value) {
      StringBuffer buffer = (StringBuffer)value;
      String text;
      // A null buffer passes null to output.value and does not call toString.
      if (buffer == null) {
         text = null;
      } else {
         text = buffer.toString();
      }

      output.value(text);
   }
}
