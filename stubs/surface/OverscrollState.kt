// Stand-in for the UI toolkit's overscroll effect: container size, eight edge effects and a redraw count.
package surface

import android.widget.EdgeEffect

class OverscrollState(newEdge: () -> EdgeEffect) {
    @JvmField var containerSize = 0L
    @JvmField val topEdge = newEdge()
    @JvmField val bottomEdge = newEdge()
    @JvmField val leftEdge = newEdge()
    @JvmField val rightEdge = newEdge()
    @JvmField val topEdgeMirror = newEdge()
    @JvmField val bottomEdgeMirror = newEdge()
    @JvmField val leftEdgeMirror = newEdge()
    @JvmField val rightEdgeMirror = newEdge()
    @JvmField var invalidations = 0

    fun updateEffects() {}

    fun invalidate() {
        invalidations++
    }
}
