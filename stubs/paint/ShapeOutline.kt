// Stand-in for the UI toolkit's outline base and its graphics helpers (colour, path, bitmap, canvas).
package paint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import colorspace.ColorSpaceRef

abstract class ShapeOutline {
    companion object {
        @JvmStatic fun color(first: Float, second: Float, third: Float, alpha: Float, space: ColorSpaceRef): Long =
            space.pack(first, second, third, alpha)

        @JvmStatic fun toArgb(color: Long): Int = Color.toArgb(color)

        @JvmStatic fun newPath(): HostPath = HostPath()

        @JvmStatic fun createBitmap(width: Int, height: Int, config: Int): HostImage =
            HostImage(Bitmap.createBitmap(width, height, BitmapConfigs.configs[config]))

        @JvmStatic fun canvasFor(image: HostImage): CanvasApi = CanvasApi(Canvas(image.bitmap))
    }
}
