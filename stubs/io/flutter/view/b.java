// Stand-in for Flutter's accessibility bridge (the engine is not to be had here), under its short name.
package io.flutter.view;

public class b {
}
