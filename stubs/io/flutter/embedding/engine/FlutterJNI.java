// Stand-in for the rendering engine's native bridge: the surface control flag it reports, and font manager prefetches.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean surfaceControlEnabled;
    public int prefetches;

    public boolean IsSurfaceControlEnabled() {
        return surfaceControlEnabled;
    }

    public void prefetchDefaultFontManager() {
        // Only counts the call; the engine prefetches the font manager in native code.
        prefetches++;
    }
}
