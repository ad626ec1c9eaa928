// Stand-in for the text selection manager: keeps the selection it is given.
package j0

class g0_2(val d: h0.x1_2?, private val value: m2.t_2) {
    var selection: Any? = null
    fun e(s: Any?) {
        selection = s
    }
    fun i() = value

    companion object {
        fun a(m: g0_2, v: m2.t_2, position: Long, b: Boolean, c: Boolean, adjust: l, f: Boolean) = m.e(position)
    }
}
