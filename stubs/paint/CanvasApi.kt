// Stand-in for the UI toolkit's canvas: forwards to the platform canvas.
package paint

import android.graphics.Canvas

class CanvasApi(@JvmField val nativeCanvas: Canvas) {
    fun save(): Int = nativeCanvas.save()

    fun restore() = nativeCanvas.restore()
}
