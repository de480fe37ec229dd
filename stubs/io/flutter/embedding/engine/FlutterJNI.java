// Stand-in for Flutter's FlutterJNI (the engine is not to be had here): the engine's native side.
package io.flutter.embedding.engine;

public class FlutterJNI {
}
