/*
 * An immutable holder of the PrintWriter that text output goes through.
 */
package unnamed;

import java.io.PrintWriter;

/** A text output and its writer. */
public final class OutputChannel {
    public final PrintWriter writer;

    public OutputChannel(PrintWriter writer) {
        this.writer = writer;
    }
}
