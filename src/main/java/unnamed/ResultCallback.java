/*
 * A single-method callback interface whose onResult takes one Event and returns nothing.
 */
package unnamed;

public interface ResultCallback {
   void onResult(Event event);
}
