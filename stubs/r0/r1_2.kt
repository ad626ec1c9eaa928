// Stand-in for the recomposer: lock, close cause and state.
package r0

class r1_2(val r: y0_2) {
    val b = Any()
    var d: Throwable? = null
}
