/*
 * Lets accessibility query the views by id and report through one attached bridge until
 * detachBridge.
 */
package unnamed;

/** What accessibility asks of the platform views: whether one is virtual, and the bridge to report through. */
public interface AccessibilityViewHost {
    boolean isVirtual(int viewId);

    void checkView(int viewId);

    void attachBridge(io.flutter.view.AccessibilityBridge bridge);

    void detachBridge();
}
