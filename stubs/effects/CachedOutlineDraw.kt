// Stand-in for the UI toolkit's cached-outline draw block: the bitmap and bitmap size it draws.
package effects

import geometry.RectBounds
import kotlin.jvm.internal.Ref
import paint.TintFilter

class CachedOutlineDraw(
    rect: RectBounds,
    @JvmField val bitmapRef: Ref.ObjectRef<Any?>,
    @JvmField val bitmapSize: Long,
    tint: TintFilter?
)
