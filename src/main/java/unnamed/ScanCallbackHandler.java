package unnamed;

/** Where a device session reports to the scanner that found it. */
public interface ScanCallbackHandler {
    /** A subscriber started or stopped listening to the scan. */
    void onScanEvent(ScanEvent event);
}
