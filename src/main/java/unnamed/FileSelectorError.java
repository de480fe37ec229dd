/*
 * Immutable pair of a FileSelectorErrorCode and its message, stored as given.
 */
package unnamed;

/** A failure that comes with a selected file. */
public final class FileSelectorError {
    public final FileSelectorErrorCode code;
    public final String message;

    public FileSelectorError(FileSelectorErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }
}
