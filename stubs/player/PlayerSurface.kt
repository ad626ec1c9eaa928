// Stand-in for the video player's surface slot.
package player

import io.flutter.embedding.engine.renderer.k_2

class PlayerSurface {
    @JvmField
    var surface: k_2? = null
}
