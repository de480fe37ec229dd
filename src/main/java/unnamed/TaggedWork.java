/*
 * A TaggedBase for the given name, with null, false and 1 fixed.
 */
package unnamed;

public final class TaggedWork extends TaggedBase {
   public TaggedWork(String name) {
      super(name, null, false, 1);
   }
}
