/*
 * Two enum constants, each carrying a fixed number, 1 or 2, that getNumber returns.
 */
package unnamed;

public enum TimeVariant implements ValueEnum {
   TIME_1(1),
   TIME_2(2);

   public final int number;

   private TimeVariant(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
