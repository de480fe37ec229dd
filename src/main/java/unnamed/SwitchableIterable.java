/*
 * Chooses an iterator by kind. Kind 0 iterates source as an Iterable, kind 1 wraps this object in
 * a SequenceIterator, and any other kind returns source itself cast to Iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchableIterable implements ElementSequence {
   public final int kind;
   public final Object source;

   public SwitchableIterable(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Iterator iterator() {
      int kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         return ((Iterable)source).iterator();
      case 1:
         return new SequenceIterator(this);
      default:
         // Every call returns the same Iterator object, so repeated calls share its position.
         return (Iterator)source;
      }
   }
}
