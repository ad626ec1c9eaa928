// Stand-in for the UI toolkit's drag callback: takes the change and its position delta.
package gestures

import geometry.OffsetValue
import pointer.PointerChange

fun interface DragCallback {
    fun invoke(change: PointerChange, delta: OffsetValue)
}
