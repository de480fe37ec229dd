/*
 * Two boolean flags whose clone() returns a field-by-field copy through Object.clone.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
   public boolean pausedFlag;
   public boolean activeFlag;

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
