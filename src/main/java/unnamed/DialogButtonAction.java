/*
 * Lists dialog button actions, each paired with a fixed number from 1 to 8 in declaration order.
 * getNumber returns that number and fromNumber maps a number back to its constant.
 */
package unnamed;

public enum DialogButtonAction implements ValueEnum {
   UNKNOWN_ACTION(1),
   POSITIVE_ACTION(2),
   NEGATIVE_ACTION(3),
   CLEAR_ACTION(4),
   A_ACTION(5),
   B_ACTION(6),
   C_ACTION(7),
   D_ACTION(8);

   public final int number;

   private DialogButtonAction(int number) {
      this.number = number;
   }

   public static DialogButtonAction fromNumber(int number) {
      switch(number) {
      case 1:
         return UNKNOWN_ACTION;
      case 2:
         return POSITIVE_ACTION;
      case 3:
         return NEGATIVE_ACTION;
      case 4:
         return CLEAR_ACTION;
      case 5:
         return A_ACTION;
      case 6:
         return B_ACTION;
      case 7:
         return C_ACTION;
      case 8:
         return D_ACTION;
      // Any number outside 1 to 8, including 0, gives null and not an exception, so callers must
      // check for null.
      default:
         return null;
      }
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
