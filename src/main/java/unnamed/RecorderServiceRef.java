/*
 * A sink for the recorder's log output, called once per line.
 */
package unnamed;

/** Receives each line the recorder writes. */
public interface RecorderServiceRef {
    void log(String line);
}
