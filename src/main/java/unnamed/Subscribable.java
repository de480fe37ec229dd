/*
 * A named source that accepts subscribers through attach.
 */
package unnamed;

public interface Subscribable {
   void attach(Subscriber subscriber);

   String getName();
}
