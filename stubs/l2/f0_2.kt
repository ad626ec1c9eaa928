// Stand-in for an async typeface result.
package l2

class f0_2(c: c_2) : h0_2 {
    override fun a() = false
}
