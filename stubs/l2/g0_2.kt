// Stand-in for an immutable typeface result.
package l2

class g0_2(val v: Any?, private val cacheable: Boolean) : h0_2 {
    override fun a() = cacheable
}
