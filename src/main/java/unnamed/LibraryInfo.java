/*
 * The constant is a compile-time String, so uses of it are inlined into callers.
 */
package unnamed;

/** The player library name. */
public final class LibraryInfo {
    public static final String name = "media3";

    private LibraryInfo() {
    }
}
