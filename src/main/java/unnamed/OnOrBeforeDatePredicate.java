/*
 * Returns Boolean true when a LocalDate is on or before the reference date, meaning it is not
 * after it.
 */
package unnamed;

import java.time.LocalDate;

public final class OnOrBeforeDatePredicate implements ValueFunction {
   public final int mode;
   public final LocalDate reference;

   public OnOrBeforeDatePredicate(LocalDate reference, int mode) {
      this.mode = mode;
      this.reference = reference;
   }

   @Override
   public Object test(Object value) {
      int mode = this.mode;
      LocalDate reference = this.reference;
      boolean after;
      // Both branches run the same test, so mode never changes the result. A value equal to the
      // reference gives true.
      switch(mode) {
      case 0:
         LocalDate date = (LocalDate)value;
         // getClass() throws NullPointerException for a null value before any comparison.
         date.getClass();
         after = date.isAfter(reference);
         break;
      default:
         LocalDate otherDate = (LocalDate)value;
         otherDate.getClass();
         after = otherDate.isAfter(reference);
      }

      return !after;
   }
}
