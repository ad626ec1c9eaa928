// Stand-in for the UI toolkit's pointer helpers: the position change, zero for a consumed change unless ignored.
package pointer

import geometry.SizeOps
import offsets.OffsetMath

object PointerOps {
    @JvmStatic fun positionDelta(change: PointerChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.consumed) return 0L
        val now = change.position
        val before = change.previousPosition
        return OffsetMath.pack(SizeOps.width(now) - SizeOps.width(before), SizeOps.height(now) - SizeOps.height(before))
    }
}
