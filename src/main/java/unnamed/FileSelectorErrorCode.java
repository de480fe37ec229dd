/*
 * Its only constant names an illegal-argument failure.
 */
package unnamed;

/** Why a selected file could not be given a path. */
public enum FileSelectorErrorCode {
    ILLEGAL_ARGUMENT_EXCEPTION
}
