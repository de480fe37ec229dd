// Stand-in for Flutter's FlutterEngine (the engine is not to be had here): it holds the in-process messenger.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * The context is ignored and nothing is started, whereas Flutter's constructor loads and
     * attaches the native engine.
     */
    public FlutterEngine(Context context) {}

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
