package unnamed;

/** The base of the pooled and shared objects of the coroutine and I/O helpers. */
public class SegmentPool {
}
