// Stand-in for the UI toolkit's size helpers: int sizes pack width high and height low.
package support

import offsets.OffsetMath

object Checks {
    @JvmStatic fun sizeOf(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Converts a packed int size to a packed float size. */
    @JvmStatic fun toFloatSize(size: Long): Long = OffsetMath.pack((size shr 32).toInt().toFloat(), size.toInt().toFloat())
}
