/*
 * Immutable holder for the int request code of one selection.
 */
package unnamed;

/** A pending file selection, held until it ends. */
public final class SelectionRequest {
    public final int requestCode;

    public SelectionRequest(int requestCode) {
        this.requestCode = requestCode;
    }
}
