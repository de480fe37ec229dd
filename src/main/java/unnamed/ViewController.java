/*
 * One method, whose boolean argument selects showing (true) or hiding (false).
 */
package unnamed;

/** Something that can be shown or hidden. */
public interface ViewController {
    void setVisible(boolean visible);
}
