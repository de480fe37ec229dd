/*
 * Single-method interface: each provide call returns a ProvidedValue.
 */
package unnamed;

public interface DataProvider {
    ProvidedValue provide();
}
