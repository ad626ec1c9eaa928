// Stand-in for the transition segment (initial a, target c).
package x

class y0_2(private val initial: Any?, private val target: Any?) {
    fun a() = initial
    fun c() = target
}
