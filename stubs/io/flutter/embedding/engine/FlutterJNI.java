// Stand-in for the engine's native bridge: only the surface control flag it reports.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean surfaceControlEnabled;

    public boolean IsSurfaceControlEnabled() {
        return surfaceControlEnabled;
    }
}
