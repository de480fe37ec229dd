package unnamed;

/** Where a device session reports to the scanner that found it. */
public interface ScanCallbackHandler {
}
