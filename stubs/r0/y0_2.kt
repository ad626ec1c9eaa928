// Stand-in for the UI toolkit runtime's mutable state.
package r0

class y0_2(var value: Any?) {
    fun h() = value as Float

    fun j(expected: Any?, update: Any?) {
        if (expected == null || expected == value) value = update
    }
}
