/*
 * Something that frees what it holds when release is called.
 */
package unnamed;

public interface ReleasableResource {
    void release();
}
