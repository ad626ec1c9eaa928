// Stand-in for the UI toolkit's cached-outline draw block: the bounds, bitmap, bitmap size and tint it draws.
package effects

import geometry.RectBounds
import kotlin.jvm.internal.Ref
import paint.TintFilter

class CachedOutlineDraw(
    @JvmField val rect: RectBounds,
    @JvmField val bitmapRef: Ref.ObjectRef<Any?>,
    @JvmField val bitmapSize: Long,
    @JvmField val tint: TintFilter?
)
