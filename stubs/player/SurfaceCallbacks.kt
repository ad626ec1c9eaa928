// Stand-in for the video player's surface callbacks.
package player

import io.flutter.embedding.engine.renderer.k_2

interface SurfaceCallbacks {
    fun setSurface(surface: k_2?)

    fun clearSurface()
}
