// Stand-in for the engine's platform views holder of the native bridge.
package io.flutter.plugin.platform;

import io.flutter.embedding.engine.FlutterJNI;

public class s_2 {
    public FlutterJNI x;
}
