// Stand-in for the rendering engine's native bridge: counts font manager prefetch requests.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public int prefetches;

    public void prefetchDefaultFontManager() {
        prefetches++;
    }
}
