// Stand-in for the UI toolkit's colour-filter factory: a platform blend-mode filter (codes follow BlendMode order).
package paint

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.ColorFilter

class FilterFactory {
    fun create(color: Long, mode: Int): ColorFilter = BlendModeColorFilter(Color.toArgb(color), BlendMode.values()[mode])

    companion object {
        @JvmField val shared = FilterFactory()
    }
}
