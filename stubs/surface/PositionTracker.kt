// Stand-in for the UI toolkit's positioned-callback node: attached flag, callback and modifier-local values.
package surface

import layouts.Coordinates

class PositionTracker(@JvmField val onPositioned: (Coordinates?) -> Unit) {
    @JvmField var attached = false
    @JvmField val locals = HashMap<Any, Any?>()

    fun localValue(key: Any): Any? = locals[key]
}
