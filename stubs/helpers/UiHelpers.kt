// Stand-in for the UI toolkit's helpers: a navigation controller for a context, and corner shrinking.
package helpers

import android.content.Context
import geometry.SizeOps
import navigation.NavigationController
import offsets.OffsetMath

object UiHelpers {
    @JvmStatic fun controllerFor(context: Context?): NavigationController = NavigationController(context!!)

    /** Shrinks both radii of a packed corner by the amount, never below zero. */
    @JvmStatic fun shrinkCorner(corner: Long, amount: Float): Long =
        OffsetMath.pack(maxOf(0f, SizeOps.width(corner) - amount), maxOf(0f, SizeOps.height(corner) - amount))
}
