// Stand-in for the bottom sheet state: visibility and its swipeable state.
package k0

class f3_2(val b: Swipe, private val visible: Boolean) {
    fun d() = visible

    class Swipe(val g: r0.y0_2, private val anchors: Anchors) {
        fun d() = anchors
    }

    class Anchors(val a: Map<Any?, Any?>)
}
