// Stand-in for Flutter's accessibility bridge (the engine is not to be had here).
package io.flutter.view;

public class AccessibilityBridge {
}
