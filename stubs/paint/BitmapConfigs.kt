// Stand-in for the UI toolkit's bitmap config mapping: codes 0..4 are the platform configs below, in order.
package paint

import android.graphics.Bitmap

object BitmapConfigs {
    internal val configs = arrayOf(
        Bitmap.Config.ARGB_8888, Bitmap.Config.ALPHA_8, Bitmap.Config.RGB_565, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE
    )

    /**
     * A null or any other config gives -1 in this stub, while Compose maps configs it does not
     * list to Argb8888, code 0.
     */
    @JvmStatic fun codeOf(config: Bitmap.Config?): Int = configs.indexOf(config)
}
