/*
 * Holds both filter lists by reference as given; FileSelectorApiSetup passes empty lists in place
 * of missing ones.
 */
package unnamed;

import java.util.List;

/** The kinds of file a selection allows: MIME types and file name extensions. */
public final class FileTypes {
    public final List<String> mimeTypes;
    public final List<String> extensions;

    public FileTypes(List<String> mimeTypes, List<String> extensions) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
    }
}
